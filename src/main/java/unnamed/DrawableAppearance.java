package unnamed;

/** The appearance a DrawableHolder pairs with its drawable; no member of it is read. */
public interface DrawableAppearance {
}

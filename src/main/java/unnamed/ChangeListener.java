package unnamed;

/** The cart's change listener as the payment summary hands it to its actions (no member is read). */
public interface ChangeListener {
}

package unnamed;

/** An observer added to a Store; only the type is used. */
public interface StoreObserver {
}

package unnamed;

/** A subscription to a Store; only the type is used. */
public interface StoreSubscription {
}

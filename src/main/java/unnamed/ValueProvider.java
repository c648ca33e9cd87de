package unnamed;

/** Makes the result of a DeferredValue from its initialized value (DeferredAction kind 6). */
public interface ValueProvider {
    Object create(DeferredValue owner, Object value);
}

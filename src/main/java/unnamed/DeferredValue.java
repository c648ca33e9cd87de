package unnamed;

/** A value that must be initialized before its provider turns it into a result (DeferredAction kind 6). */
public class DeferredValue {
    public final ValueProvider provider;
    public Object value;

    public DeferredValue(ValueProvider provider) {
        this.provider = provider;
    }
}

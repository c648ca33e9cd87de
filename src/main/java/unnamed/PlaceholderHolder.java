package unnamed;

/**
 * A ResultSink subclass with no behaviour of its own. Both constructors only pass through.
 */
public class PlaceholderHolder extends ResultSink {
    public PlaceholderHolder() {
    }

    public PlaceholderHolder(Object obj) {
        super(obj);
    }
}

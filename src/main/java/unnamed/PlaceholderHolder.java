/*
 * A generic ResultSink subclass that adds only an empty constructor and a value-taking
 * constructor.
 */
package unnamed;

public class PlaceholderHolder<T> extends ResultSink<T> {
    public PlaceholderHolder() {
    }

    public PlaceholderHolder(T obj) {
        super(obj);
    }
}

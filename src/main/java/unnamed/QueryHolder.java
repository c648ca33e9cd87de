package unnamed;

/** A keyed lookup DeferredAction kind 2 runs: source.l(key). */
public class QueryHolder {
    public final Source source;
    public final Object key;

    public QueryHolder(Source source, Object key) {
        this.source = source;
        this.key = key;
    }

    /** Looks a value up by key. */
    public interface Source {
        Object l(Object key);
    }
}

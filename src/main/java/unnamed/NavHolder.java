package unnamed;

/** A back-stack entry as DeferredAction's default kind reads it: its store provider (a CacheHolder, or null) and its id. */
public class NavHolder {
    public Object provider;
    public Object key;
}

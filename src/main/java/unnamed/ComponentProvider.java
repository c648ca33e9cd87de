package unnamed;

/** Firebase components' Provider, as ComponentLookup returns it (no member is used). */
public interface ComponentProvider {
}

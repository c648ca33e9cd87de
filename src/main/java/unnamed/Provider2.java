package unnamed;

/** A provider: the Source a ProviderBinding returns. */
public interface Provider2 extends Source {
}

package unnamed;

/** A source with a context: the supertype ProviderBinding implements. */
public abstract class ProviderSource {
    public abstract Context2 getContext();

    public abstract Source getSource();
}

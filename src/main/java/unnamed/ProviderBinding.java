/*
 * Pairs a Provider2 with a Context2, both fixed at construction, and returns them through
 * ProviderSource's getSource and getContext overrides.
 */
package unnamed;

public final class ProviderBinding extends ProviderSource {

    public final Provider2 source;
    public final Context2 context;

    public ProviderBinding(Provider2 provider, Context2 context2) {
        source = provider;
        context = context2;
    }

    @Override
    public final Context2 getContext() {
        return context;
    }

    @Override
    public final Source getSource() {
        return source;
    }
}

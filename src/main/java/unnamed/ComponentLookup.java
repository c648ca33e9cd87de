/*
 * Contract for checking whether a class has a provider and creating one for it.
 */
package unnamed;

public interface ComponentLookup {
    public abstract boolean hasProvider(Class cls);

    public abstract ComponentProvider createProvider(Class cls);
}

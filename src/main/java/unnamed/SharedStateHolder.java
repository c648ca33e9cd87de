/*
 * Registers a StateCallback wrapping ScopeFactory(4) under a new StateKey once, during class
 * initialization.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static volatile SharedStateStore sharedState;

    static {
        StateRegistry stateRegistry = StateRegistry.INSTANCE;
        StateKey create = StateKey.create();
        ScopeFactory factory = new ScopeFactory(4);
        stateRegistry.store.push(create, new StateCallback(18, factory));
    }
}

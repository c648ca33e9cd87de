/*
 * Groups a context store, a debt query and a scheduler fixed at construction, plus a mutable
 * cachedValue that starts out null.
 */
package unnamed;

public final class ContextBundle {
    public CachedValue cachedValue = null;
    public final ContextStore store;
    public final DebtQuery query;
    public final Scheduler scheduler;

    public ContextBundle(ContextStore contextStore, DebtQuery debtQuery, Scheduler scheduler) {
        this.store = contextStore;
        this.query = debtQuery;
        this.scheduler = scheduler;
    }
}

/*
 * Makes a parentless CompletableDeferred and wraps it in Deferred, whose getState reads the job's
 * state.
 */
package unnamed;

/** kotlinx.coroutines' CompletableDeferred() (no parent). */
public final class DeferredFactory {
    private DeferredFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Deferred create() {
        return new Deferred(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }
}

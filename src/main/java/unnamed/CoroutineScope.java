package unnamed;

/** kotlinx.coroutines.CoroutineScope (one of the names of js2; real scopes enter through js2.of). */
public interface CoroutineScope extends js2 {
    /** The scope's context under the project's name (so its elements come out under project keys). */
    @Override
    CoroutineContext getCoroutineContext();

    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        return (js2.Wrapper) js2.of(scope);
    }
}

package unnamed;

/** kotlinx.coroutines.CoroutineScope (one of the names of js2; real scopes enter through js2.of). */
public interface CoroutineOwner extends js2 {
    static CoroutineOwner of(kotlinx.coroutines.CoroutineScope scope) {
        return (js2.Wrapper) js2.of(scope);
    }
}

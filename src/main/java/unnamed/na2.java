package unnamed;

/** kotlinx.coroutines.CoroutineScope as viewModelScope (a ViewModel's scope); enter through na2.of. */
public interface na2 extends js2 {
    static na2 of(kotlinx.coroutines.CoroutineScope scope) {
        return (js2.Wrapper) js2.of(scope);
    }
}

package unnamed;

/** kotlinx.coroutines.flow.MutableStateFlow(value) under the name ObservableState (an n06). */
public class ObservableState<T> extends n06<T> {
    public ObservableState(T value) {
        super(value);
    }
}

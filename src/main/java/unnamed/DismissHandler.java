package unnamed;

/** R8-merged click lambda (state, id): closes what the state shows (state.value = false). */
public final class DismissHandler implements ClickHandler {
    public final int id;
    public final Object state;

    public DismissHandler(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** R8-merged click lambda (state, id): opens what the state shows (state.value = true); ids 26 note editor, 27 and 28 the order's payment inputs. */
public final class StateUpdate implements Action0, ClickHandler {
    public final int id;
    public final Object state;

    public StateUpdate(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

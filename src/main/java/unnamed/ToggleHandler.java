package unnamed;

/**
 * The discount card's description (kind 0, text) and active switch (kind 1, Boolean): the state takes the new value.
 * Built with a listener and a count (the return row's button, ReceiptLambda tag 0), a click hands the listener the
 * count as text: all that is left.
 */
public final class ToggleHandler implements ValueCallback, ClickAction {
    public final MutableState state;
    public final int kind;
    public final ValueListener listener;
    public final int count;

    public ToggleHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
        this.listener = null;
        this.count = 0;
    }

    public ToggleHandler(ValueListener listener, int count, int kind) {
        this.state = null;
        this.kind = kind;
        this.listener = listener;
        this.count = count;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke() {
        listener.invoke(String.valueOf(count));
        return UnitValue.INSTANCE;
    }
}

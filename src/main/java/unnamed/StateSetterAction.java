package unnamed;

/** ProductStockContent's two option chips (yd4): kind 21 selects the first option (state true), kind 22 the second (false). */
public final class StateSetterAction implements yd4 {
    public final q16 state;
    public final int kind;

    public StateSetterAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.valueOf(kind == 21));
        return h99.a;
    }
}

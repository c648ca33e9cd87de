package unnamed;

/** ProductDetailContent's state setters (yd4): kinds 7 and 10 set the flag false (close the dialog / menu), 8 and 9 true (open them). */
public final class StateCallback implements yd4 {
    public final q16 state;
    public final int kind;

    public StateCallback(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(kind == 8 || kind == 9 ? Boolean.TRUE : Boolean.FALSE);
        return h99.a;
    }
}

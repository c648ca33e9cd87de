package unnamed;

/** A flag's toggle (yd4, kind 17: ProductPickerContent's "selected only" switch). */
public final class ea0 implements yd4 {
    public final q16 state;
    public final int kind;

    public ea0(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(!((Boolean) state.getValue()));
        return h99.a;
    }
}

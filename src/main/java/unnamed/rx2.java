package unnamed;

/**
 * Merged Function0 of the compiled build (invoke renamed b); kind 5 clears a state (the customer deposit
 * screen's selected deposit, which closes its dialog). Other kinds are not served.
 */
public final class rx2 implements yd4 {
    public final q16 state;
    public final int kind;

    public rx2(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 5) {
            throw new IllegalStateException("rx2: kind " + kind + " is not served");
        }
        state.setValue(null);
        return h99.a;
    }
}

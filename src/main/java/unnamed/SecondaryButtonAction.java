package unnamed;

/** The deposit notice's secondary button (Function0), kind 8: "Pilih Metode Lain" clears the chosen payment method (the state set to null). */
public final class SecondaryButtonAction implements yd4 {
    public final q16 state;
    public final int kind;

    public SecondaryButtonAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 8:
                state.setValue(null);
                return h99.a;
            default:
                throw new IllegalStateException("SecondaryButtonAction: kind " + kind + " is not served");
        }
    }
}

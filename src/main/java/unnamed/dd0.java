package unnamed;

/** The backup file card's done button (kind 10): closes the card (stateB false); the context is held as the card passes it. */
public final class dd0 implements yd4 {
    public final android.content.Context context;
    public final q16 state;
    public final int kind;

    public dd0(android.content.Context context, q16 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(Boolean.FALSE);
        return h99.a;
    }
}

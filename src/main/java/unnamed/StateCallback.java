package unnamed;

/**
 * An R8-merged state setter: kinds 12 and 13 (the action panel's "Bagikan SJ") and ProductDetailContent's 8 and 9 set the
 * state it holds to true (open); ProductDetailContent's 7 and 10 set it to false (close the dialog / menu).
 */
public final class StateCallback implements Function0, yd4 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateCallback(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(kind == 7 || kind == 10 ? Boolean.FALSE : Boolean.TRUE);
        return h99.a;
    }

    @Override
    public Object invoke() {
        return b();
    }
}

package unnamed;

/** A button label (RowScope content) that follows a busy state: a small progress ring while the state is true, else the label of its kind (18: "Simpan"). */
public final class ActiveLabelLambda implements Lambda3 {
    public final q16 state;
    public final int kind;

    public ActiveLabelLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CashierContentPartsKt.ActiveLabel(Boolean.TRUE.equals(state.getValue()), "Simpan", (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

/** An R8-merged text-field decoration lambda (innerTextField, composer, changed); kind 7: the transaction search's placeholder; kind 9: a fixed label. */
public final class LabelLambda implements qe4 {
    public final q16 state;
    public final int kind;

    public LabelLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
        this.text = null;
    }

    /** A fixed label: kind 9 a count-screen mode button's text. */
    public final String text;

    public LabelLambda(String text, int kind) {
        this.state = null;
        this.kind = kind;
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object innerTextField, Object composer, Object changed) {
        if (kind == 9) {
            Text.show(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
            return h99.a;
        }
        TransactionListContentKt.SearchDecoration(TransactionListContentKt.searchQueryValue(state),
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) innerTextField,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

/** An R8-merged text-field decoration lambda (innerTextField, composer, changed); kind 7: the transaction search's placeholder. */
public final class LabelLambda implements qe4 {
    public final q16 state;
    public final int kind;

    public LabelLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object innerTextField, Object composer, Object changed) {
        TransactionListContentKt.SearchDecoration(TransactionListContentKt.searchQueryValue(state),
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) innerTextField,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

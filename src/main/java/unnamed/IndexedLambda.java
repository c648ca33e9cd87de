package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new IndexedLambda(10)): the third argument of kt/SpacedArrangement, which does not read it. */
public final class IndexedLambda implements ae4<Object, Object> {
    public IndexedLambda(int id) {
    }

    /** The transaction list's state lambdas: kind 16 writes the search text to state; 15 (tab) and 17 (sale type) draw its chips. */
    public q16 state;
    public int kind;

    public IndexedLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        if (kind == 16) {
            state.setValue(value);
        } else {
            TransactionListContentKt.choiceChips((androidx.compose.foundation.lazy.LazyListScope) value, state, kind);
        }
        return h99.a;
    }
}

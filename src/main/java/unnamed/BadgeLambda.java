package unnamed;

/** An R8-merged Surface content lambda (composer, changed); kind 28: the transaction list's search card, badged while a date range is set. */
public final class BadgeLambda implements oe4<Object, Object, Object> {
    public final boolean showBadge;
    public final int kind;

    public BadgeLambda(boolean showBadge, int kind, byte unused) {
        this.showBadge = showBadge;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        TransactionListContentKt.SearchAllDatesCard(showBadge, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

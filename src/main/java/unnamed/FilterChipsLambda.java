package unnamed;

/** An R8-merged LazyRow content lambda (LazyListScope as ae4's argument); kind 2: the transaction list's date chips. */
public final class FilterChipsLambda implements ae4<Object, Object> {
    public final q16 startDate;
    public final q16 endDate;
    public final int kind;

    public FilterChipsLambda(q16 startDate, q16 endDate, int kind) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        TransactionListContentKt.dateChips((androidx.compose.foundation.lazy.LazyListScope) scope, startDate, endDate);
        return h99.a;
    }
}

/*
 * Holds the data for a lazy list's content. When p is called with the list scope, it passes that
 * data to TransactionListContentKt.pagedTransactionList, unwrapping items to items.real. The
 * constructor sets every field once, so each call of p passes the same references.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Map;

/** An R8-merged LazyColumn content lambda; kind 4: the paged transactions with count, total (summary) and status counts. */
public final class PagedTransactionListLambda implements ae4<Object, Object> {
    public final yc5 items;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat timeFormat;
    public final Map summary;
    public final Map labels;
    public final ae4 onClick;
    public final q16 pending;
    public final q16 paid;
    public final q16 overdue;
    public final q16 refunds;
    public final int kind;

    public PagedTransactionListLambda(yc5 items, SimpleDateFormat dayFormat, SimpleDateFormat timeFormat, Map summary, Map labels, ae4 onClick,
                                      q16 pending, q16 paid, q16 overdue, q16 refunds, int kind) {
        this.items = items;
        this.dayFormat = dayFormat;
        this.timeFormat = timeFormat;
        this.summary = summary;
        this.labels = labels;
        this.onClick = onClick;
        this.pending = pending;
        this.paid = paid;
        this.overdue = overdue;
        this.refunds = refunds;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        // The scope is cast to LazyListScope, so any other receiver throws ClassCastException. The
        // ten values after it follow constructor order.
        TransactionListContentKt.pagedTransactionList((androidx.compose.foundation.lazy.LazyListScope) scope, items.real, dayFormat, timeFormat,
                summary, labels, onClick, pending, paid, overdue, refunds);
        return h99.a;
    }
}

/*
 * Adds the client-mode list of the server's transactions to a LazyColumn. When invoked with the
 * list scope, it passes that scope and every captured value to
 * TransactionListContentKt.serverTransactionList and then returns h99.a. The date and time
 * formats, labels map, click callback and the four status states are held by reference, so the
 * list reads whatever those objects hold when it is built.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Map;

/** An R8-merged LazyColumn content lambda; kind 8: the server's transactions (client mode) with count, total and status counts. */
public final class ServerTransactionListLambda implements ae4<Object, Object> {
    public final yd8 transactions;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat timeFormat;
    public final Map labels;
    public final ae4 onClick;
    public final q16 pending;
    public final q16 paid;
    public final q16 overdue;
    public final q16 refunds;
    public final int kind;

    public ServerTransactionListLambda(yd8 transactions, SimpleDateFormat dayFormat, SimpleDateFormat timeFormat, Map labels, ae4 onClick,
                                       q16 pending, q16 paid, q16 overdue, q16 refunds, int kind) {
        this.transactions = transactions;
        this.dayFormat = dayFormat;
        this.timeFormat = timeFormat;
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
        TransactionListContentKt.serverTransactionList((androidx.compose.foundation.lazy.LazyListScope) scope, transactions, dayFormat, timeFormat,
                labels, onClick, pending, paid, overdue, refunds);
        return h99.a;
    }
}

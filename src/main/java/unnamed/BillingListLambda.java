package unnamed;

import java.text.SimpleDateFormat;

/** An R8-merged LazyColumn content lambda; kind 12: the transaction list's debt payments ("Tagihan") with their total. */
public final class BillingListLambda implements ae4<Object, Object> {
    public final q16 summary;
    public final yd8 billings;
    public final SimpleDateFormat format;
    public final int kind;

    public BillingListLambda(q16 summary, yd8 billings, SimpleDateFormat format, int kind) {
        this.summary = summary;
        this.billings = billings;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        TransactionListContentKt.billingList((androidx.compose.foundation.lazy.LazyListScope) scope, summary, billings, format);
        return h99.a;
    }
}

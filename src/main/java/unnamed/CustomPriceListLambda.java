/*
 * Captures custom-price sales, their total, a click handler and a date format. When invoked with a
 * LazyListScope, it adds them through TransactionListContentKt.customPriceList.
 */
package unnamed;

import java.text.SimpleDateFormat;

/** An R8-merged LazyColumn content lambda; kind 0: the transaction list's custom-price sales with their total. */
public final class CustomPriceListLambda implements ae4<Object, Object> {
    public final double total;
    public final q16 customPrices;
    public final ae4 onClick;
    public final SimpleDateFormat format;
    public final int kind;

    public CustomPriceListLambda(double total, q16 customPrices, ae4 onClick, SimpleDateFormat format, int kind) {
        this.total = total;
        this.customPrices = customPrices;
        this.onClick = onClick;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Object p(Object scope) {
        // The argument must be a LazyListScope; any other object fails the cast with a
        // ClassCastException.
        TransactionListContentKt.customPriceList((androidx.compose.foundation.lazy.LazyListScope) scope, total, customPrices, onClick, format);
        return h99.a;
    }
}

/*
 * Prints one sale's receipt on a click. b() passes the owner and a new ReceiptPrintBlock for the
 * held context and transaction id to sha.d, then returns h99.a.
 */
package unnamed;

import android.content.Context;

/** The "Struk" action (kind 2): prints the sale's receipt (PrintHelper.printReceipt) on the owner's scope. */
public final class ReceiptClickAction implements yd4 {
    public final js2 owner;
    public final Context context;
    public final long transactionId;
    public final int kind;

    public ReceiptClickAction(js2 owner, Context context, long transactionId, int kind) {
        this.owner = owner;
        this.context = context;
        this.transactionId = transactionId;
        this.kind = kind;
    }

    @Override
    public Object b() {
        sha.d(owner, null, null, new ReceiptPrintBlock(context, transactionId), 3);
        return h99.a;
    }
}

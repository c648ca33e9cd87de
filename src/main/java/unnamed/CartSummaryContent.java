package unnamed;

import java.util.List;

/**
 * The tablet cart's summary (composer, changed): count and total, the checkout button (onCheckout; "Simpan ke Order"
 * while editingOrder) and "Simpan" (onHold) when a hold is offered. The other arguments are kept for the caller.
 */
public final class CartSummaryContent implements oe4 {
    public final int count;
    public final double total;
    public final boolean allowDiscount;
    public final boolean holdEnabled;
    public final List items;
    public final boolean showOrderSummary;
    public final Long savedOrderId;
    public final yd4 onCheckout;
    public final AdjustmentView navController;
    public final boolean editingOrder;
    public final yd4 onHold;
    public final Long sessionOrderId;

    public CartSummaryContent(int count, double total, boolean allowDiscount, boolean holdEnabled, List items, boolean showOrderSummary,
            Long savedOrderId, yd4 onCheckout, AdjustmentView navController, boolean editingOrder, yd4 onHold, Long sessionOrderId) {
        this.count = count;
        this.total = total;
        this.allowDiscount = allowDiscount;
        this.holdEnabled = holdEnabled;
        this.items = items;
        this.showOrderSummary = showOrderSummary;
        this.savedOrderId = savedOrderId;
        this.onCheckout = onCheckout;
        this.navController = navController;
        this.editingOrder = editingOrder;
        this.onHold = onHold;
        this.sessionOrderId = sessionOrderId;
    }

    @Override
    public Object m(Object composer, Object changed) {
        CashierContentPartsKt.CartSummaryPanel(count, total, items, editingOrder, onCheckout, holdEnabled ? onHold : null,
                (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

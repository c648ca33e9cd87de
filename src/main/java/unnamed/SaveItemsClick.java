/*
 * Holds the cart, customer and screen state captured when the save-items button was built. On
 * click, b passes some of them to PaymentSummaryPartsKt.saveItemsAsOrder and returns Unit.
 */
package unnamed;

import java.util.List;

/** The save-items button's click: the cart saved as an open order (PaymentSummaryPartsKt.saveItemsAsOrder). */
public final class SaveItemsClick implements yd4 {
    /**
     * Kept by reference, so changes made to this list after construction are seen when the click
     * runs.
     */
    public final List cartItems;
    public final Long customerId;
    public final PaymentState paymentState;
    /**
     * A primitive copied at construction, so a later change to the total does not reach this
     * click.
     */
    public final double transactionTotal;
    public final q16 customerList;
    public final q16 customerFilter;
    public final q16 isSaving;
    public final CartSummary cartSummary;
    public final boolean hasCustomer;
    public final b46 navController;
    public final q16 customerDraft;
    public final q16 selectedCustomer;
    public final q16 customerNote;
    public final q16 discountPercent;
    public final q16 discountMode;

    public SaveItemsClick(List cartItems, Long customerId, PaymentState paymentState, double transactionTotal,
            q16 customerList, q16 customerFilter, q16 isSaving, CartSummary cartSummary, boolean hasCustomer,
            b46 navController, q16 customerDraft, q16 selectedCustomer, q16 customerNote, q16 discountPercent,
            q16 discountMode) {
        this.cartItems = cartItems;
        this.customerId = customerId;
        this.paymentState = paymentState;
        this.transactionTotal = transactionTotal;
        this.customerList = customerList;
        this.customerFilter = customerFilter;
        this.isSaving = isSaving;
        this.cartSummary = cartSummary;
        this.hasCustomer = hasCustomer;
        this.navController = navController;
        this.customerDraft = customerDraft;
        this.selectedCustomer = selectedCustomer;
        this.customerNote = customerNote;
        this.discountPercent = discountPercent;
        this.discountMode = discountMode;
    }

    @Override
    public final Object b() {
        // The q16 holders are passed as objects rather than read here, so the call works on the
        // screen's live state instead of a snapshot.
        PaymentSummaryPartsKt.saveItemsAsOrder(navController, cartItems, customerId, transactionTotal, selectedCustomer, customerNote,
                isSaving, cartSummary);
        return kotlin.Unit.INSTANCE;
    }
}

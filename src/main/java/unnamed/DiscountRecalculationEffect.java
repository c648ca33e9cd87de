/*
 * On invoke, recomputes the discount amount for the current quantity through
 * DiscountRowEffects.refreshLineDiscount. It runs synchronously and returns h99.a without
 * suspending; the continuation is neither kept nor used.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The discount sheet's effect on quantity, price and discount (a suspend block as Function2): DiscountRowEffects.refreshLineDiscount. */
public final class DiscountRecalculationEffect implements Function2 {
    public final boolean priceTyped;
    public final double typedPrice;
    /**
     * The unit price is chosen in this order: typedPrice when priceTyped; else alternativePrice
     * when useAlternative holds true; else linePrice's value; else normalPrice when that value is
     * null.
     */
    public final double alternativePrice;
    public final double normalPrice;
    public final q16 useAlternative;
    public final q16 linePrice;
    public final q16 quantity;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    public DiscountRecalculationEffect(boolean priceTyped, double typedPrice, double alternativePrice, double normalPrice, q16 useAlternative,
            q16 linePrice, q16 quantity, q16 discountType, q16 discountValue, q16 discountAmount, Continuation continuation) {
        this.priceTyped = priceTyped;
        this.typedPrice = typedPrice;
        this.alternativePrice = alternativePrice;
        this.normalPrice = normalPrice;
        this.useAlternative = useAlternative;
        this.linePrice = linePrice;
        this.quantity = quantity;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Example: quantity 2, no typed or alternative price, linePrice null and normalPrice 5000
        // give a subtotal of 10000. That subtotal goes to discountAmount with the type and value.
        DiscountRowEffects.refreshLineDiscount(priceTyped, typedPrice, alternativePrice, normalPrice, useAlternative, linePrice, quantity,
                discountType, discountValue, discountAmount);
        return h99.a;
    }
}

/*
 * Keeps the resolver with the variant, manual-discount, unit, quantity and three discount states.
 * Each m call passes them all, in that order, to CartItemEditorEffects.resolveDiscount and returns
 * whatever it returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The automatic-discount effect (a suspend block as oe4): CartItemEditorEffects.resolveDiscount. */
public final class DiscountCartHandler implements oe4 {
    public final se4 discountResolver;
    public final q16 selectedVariant;
    public final q16 manualDiscount;
    public final q16 selectedUnit;
    public final q16 quantity;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    /**
     * The continuation parameter is not kept; the one used is the second argument of each m call.
     */
    public DiscountCartHandler(se4 discountResolver, q16 selectedVariant, q16 manualDiscount, q16 selectedUnit, q16 quantity,
            q16 discountType, q16 discountValue, q16 discountAmount, xq2 continuation) {
        this.discountResolver = discountResolver;
        this.selectedVariant = selectedVariant;
        this.manualDiscount = manualDiscount;
        this.selectedUnit = selectedUnit;
        this.quantity = quantity;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        // scope is not read, and continuation must be a Kotlin Continuation or the cast throws.
        return CartItemEditorEffects.resolveDiscount(discountResolver, selectedVariant, manualDiscount, selectedUnit, quantity,
                discountType, discountValue, discountAmount, (Continuation) continuation);
    }
}

/*
 * A suspend block. invoke ignores its scope and passes the captured flag, the price finder and the
 * quantity and line price states to DiscountRowEffects.lookupQuantityPrice, along with the call's
 * continuation, and returns what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The discount sheet's price lookup effect (a suspend block as Function2): DiscountRowEffects.lookupQuantityPrice with findPrice. */
public final class ManualPriceEffect implements Function2 {
    public final boolean priceTyped;
    public final Object findPrice;
    public final q16 quantity;
    public final q16 linePrice;

    /**
     * The continuation given here is not kept. Each invoke runs with the one passed to it.
     */
    public ManualPriceEffect(boolean priceTyped, Object findPrice, q16 quantity, q16 linePrice, Continuation continuation) {
        this.priceTyped = priceTyped;
        this.findPrice = findPrice;
        this.quantity = quantity;
        this.linePrice = linePrice;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DiscountRowEffects.lookupQuantityPrice(priceTyped, findPrice, quantity, linePrice, (Continuation) continuation);
    }
}

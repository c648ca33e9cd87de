/*
 * On invoke, copies the bulk discount result into the type, value and amount states through
 * DiscountRowEffects.syncDiscountResult, then returns h99.a without suspending.
 */
package unnamed;

import id.selberel.pos.util.BulkDiscountApplier;
import kotlin.coroutines.Continuation;

/** The discount sheet's effect keyed on the bulk discount (a suspend block as Function2): DiscountRowEffects.syncDiscountResult. */
public final class DiscountResultSync implements Function2 {
    /**
     * May be null. The states then become "NONE", 0.0 and 0.0, so an earlier discount on the line
     * is cleared.
     */
    public final BulkDiscountApplier.Result discountResult;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    public DiscountResultSync(BulkDiscountApplier.Result discountResult, q16 discountType, q16 discountValue, q16 discountAmount,
            Continuation continuation) {
        this.discountResult = discountResult;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DiscountRowEffects.syncDiscountResult(discountResult, discountType, discountValue, discountAmount);
        return h99.a;
    }
}

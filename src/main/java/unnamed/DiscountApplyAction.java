/*
 * Takes the dialog's chosen discount as the argument of p and writes its type name, value and
 * amount into the three states it was built with, one setValue each.
 */
package unnamed;

import id.selberel.pos.util.BulkDiscountApplier;

/** The discount dialog's result (kind 12, Function1): its type, value and amount (a BulkDiscountApplier.Result) become the line's. */
public final class DiscountApplyAction implements Function1, ae4<Object, Object> {
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;
    public final int kind;

    public DiscountApplyAction(q16 discountType, q16 discountValue, q16 discountAmount, int kind) {
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        // Any argument other than a BulkDiscountApplier.Result throws ClassCastException here. A
        // null one throws NullPointerException at getTypeName, before any state is written.
        BulkDiscountApplier.Result result = (BulkDiscountApplier.Result) value;
        discountType.setValue(result.getTypeName());
        discountValue.setValue(result.getDiscountValue());
        discountAmount.setValue(result.getDiscountAmount());
        return h99.a;
    }
}

package unnamed;

/** The discount dialog's apply (kind 18, Function3 as qe4): type, value and amount into their holders, marked as set by hand. */
public final class UnitChangeLambda implements qe4 {
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;
    public final q16 manualDiscount;
    public final int kind;

    public UnitChangeLambda(q16 discountType, q16 discountValue, q16 discountAmount, q16 manualDiscount, int kind) {
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.manualDiscount = manualDiscount;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object type, Object value, Object amount) {
        discountType.setValue(type);
        discountValue.setValue(((Number) value).doubleValue());
        discountAmount.setValue(((Number) amount).doubleValue());
        manualDiscount.setValue(Boolean.TRUE);
        return h99.a;
    }
}

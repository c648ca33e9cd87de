package unnamed;

/** A stepper chip's tap in the discount sheet (kind 1, Function1): that amount more, or "Stok tidak mencukupi" in the error when that passes maxQuantity. */
public final class QuantityChangeAction implements Function1, ae4<Object, Object> {
    public final double maxQuantity;
    public final q16 quantityEdited;
    public final q16 quantity;
    public final q16 error;
    public final int kind;

    public QuantityChangeAction(double maxQuantity, q16 quantityEdited, q16 quantity, q16 error, int kind) {
        this.maxQuantity = maxQuantity;
        this.quantityEdited = quantityEdited;
        this.quantity = quantity;
        this.error = error;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object amount) {
        double next = Math.round((((Number) quantity.getValue()).doubleValue() + ((Number) amount).doubleValue()) * 1000.0) / 1000.0;
        if (next > maxQuantity) {
            error.setValue("Stok tidak mencukupi");
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        error.setValue(null);
        return h99.a;
    }
}

package unnamed;

/** A stepper chip's long press in the discount sheet (kind 9, Function1): that amount less, not to 0 or below. */
public final class QuantityConfirmAction implements Function1, ae4<Object, Object> {
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 error;
    public final int kind;

    public QuantityConfirmAction(q16 quantity, q16 quantityEdited, q16 error, int kind) {
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.error = error;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object amount) {
        double next = Math.round((((Number) quantity.getValue()).doubleValue() - ((Number) amount).doubleValue()) * 1000.0) / 1000.0;
        if (!(next > 0.0)) {
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        error.setValue(null);
        return h99.a;
    }
}

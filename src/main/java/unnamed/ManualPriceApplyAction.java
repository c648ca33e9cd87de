package unnamed;

/** The quantity dialog's "Simpan" in the discount sheet (kind 7, Function2): the quantity typed (the first argument) becomes the line's and the dialog closes. */
public final class ManualPriceApplyAction implements Function2 {
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 error;
    public final q16 open;
    public final int kind;

    public ManualPriceApplyAction(q16 quantity, q16 quantityEdited, q16 error, q16 open, int kind) {
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.error = error;
        this.open = open;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value, Object text) {
        quantity.setValue(((Number) value).doubleValue());
        quantityEdited.setValue(Boolean.TRUE);
        error.setValue(null);
        open.setValue(Boolean.FALSE);
        return h99.a;
    }
}

package unnamed;

/** The quantity stepper's button in the discount sheet (kind 24, Function0): the quantity back to 0, so the chips count up from nothing. */
public final class DialogDismissAction implements Function0 {
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 error;
    public final int kind;

    public DialogDismissAction(q16 quantity, q16 quantityEdited, q16 error, int kind) {
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.error = error;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        quantity.setValue(0.0);
        quantityEdited.setValue(Boolean.TRUE);
        error.setValue(null);
        return h99.a;
    }
}

package unnamed;

/** The decimal field's text (Function1 as ae4): a positive number, capped at maxQuantity, goes to setQuantity; other text is ignored. */
public final class QuantityInputHandler implements ae4 {
    public final ae4 setQuantity;
    public final double maxQuantity;
    public final q16 quantityEdited;
    public final q16 quantity;

    public QuantityInputHandler(ae4 setQuantity, double maxQuantity, q16 quantityEdited, q16 quantity) {
        this.setQuantity = setQuantity;
        this.maxQuantity = maxQuantity;
        this.quantityEdited = quantityEdited;
        this.quantity = quantity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object text) {
        Double value = DoubleParsers.toDoubleOrNull(((String) text).replace(',', '.'));
        if (value != null && value > 0.0) {
            setQuantity.invoke(Math.min(value, maxQuantity));
        }
        return h99.a;
    }
}

package unnamed;

/** PriceInputRow's restart block: the same call again with changed | 1. */
public final class PriceInputRowRecompose implements oe4 {
    public final double basePrice;
    public final double step;
    public final int changed;
    public final yd4 onDismiss;
    public final ae4 onConfirm;
    public final String title;
    public final boolean allowDecimal;

    public PriceInputRowRecompose(double basePrice, double step, int changed, yd4 onDismiss, ae4 onConfirm, String title,
            boolean allowDecimal) {
        this.basePrice = basePrice;
        this.step = step;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.title = title;
        this.allowDecimal = allowDecimal;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        ProductCheckoutKt.PriceInputRow(basePrice, step, changed | 1, onDismiss, onConfirm, (zf4) composer, title, allowDecimal);
        return h99.a;
    }
}

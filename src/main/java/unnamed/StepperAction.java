package unnamed;

/**
 * ProductDetailContent's quantity stepper (yd4): built quantity first it is the minus button (one less, not below 1),
 * callback first the plus button (one more); both report (selected, quantity) to the row's callback.
 */
public final class StepperAction implements yd4 {
    public final double quantity;
    public final oe4 onQuantityChange;
    public final boolean increase;

    public StepperAction(double quantity, oe4 onQuantityChange) {
        this.quantity = quantity;
        this.onQuantityChange = onQuantityChange;
        this.increase = false;
    }

    public StepperAction(oe4 onQuantityChange, double quantity) {
        this.quantity = quantity;
        this.onQuantityChange = onQuantityChange;
        this.increase = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        if (increase) {
            onQuantityChange.invoke(Boolean.TRUE, quantity + 1.0);
        } else if (quantity - 1.0 >= 1.0) {
            onQuantityChange.invoke(Boolean.TRUE, quantity - 1.0);
        }
        return h99.a;
    }
}

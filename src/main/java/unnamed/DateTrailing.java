package unnamed;

/** The expiry date field's trailing slot (kind 24) of the product form, given the date state and the picker state; it draws nothing here. */
public final class DateTrailing implements oe4 {
    public final q16 dateState;
    public final q16 pickerState;
    public final int kind;

    public DateTrailing(q16 dateState, q16 pickerState, int kind) {
        this.dateState = dateState;
        this.pickerState = pickerState;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        return h99.a;
    }
}

package unnamed;

/** A field's value setter (ae4): kinds 9 to 14 put the price tier dialog's min qty, max qty and price (ProductPricingScreens kinds 9 and 10) into their state. */
public final class ht6 implements ae4<Object, Object> {
    public final q16 state;
    public final int kind;

    public ht6(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        state.setValue(value);
        return h99.a;
    }
}

package unnamed;

/** A field's value setter (ae4): kind 15 = the stock history search, kind 21 = the scan screen's manual code (ProductPricingScreens kinds 3 and 4). */
public final class u38 implements ae4<Object, Object> {
    public final q16 state;
    public final int kind;

    public u38(q16 state, int kind) {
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

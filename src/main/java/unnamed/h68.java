package unnamed;

/** Click action of the stock history's filter chips (ProductPricingScreens kind 3): kind 19 = all, 20 = stock in, 21 = stock out. */
public final class h68 implements yd4 {
    public final q16 filter;
    public final int kind;

    public h68(q16 filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        switch (kind) {
            case 19: filter.setValue(FilterMode.ALL); break;
            case 20: filter.setValue(FilterMode.IN); break;
            case 21: filter.setValue(FilterMode.OUT); break;
            default: throw new IllegalStateException("h68: kind " + kind + " is not served");
        }
        return h99.a;
    }
}

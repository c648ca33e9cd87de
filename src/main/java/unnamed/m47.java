package unnamed;

/** Click action: kind 17 clears the stock history's date range (both ends to null; ProductPricingScreens kind 3). */
public final class m47 implements yd4 {
    public final q16 startDate;
    public final q16 endDate;
    public final int kind;

    public m47(q16 startDate, q16 endDate, int kind) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        startDate.setValue(null);
        endDate.setValue(null);
        return h99.a;
    }
}

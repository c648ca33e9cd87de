package unnamed;

/** One value of a PriceSeries (DaoQueryFunction case 8 reads getValue). */
public final class PricePoint {
    private final double value;

    public PricePoint(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}

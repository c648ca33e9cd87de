package unnamed;

import java.util.List;

/** The points DaoQueryFunction case 8 folds with Pricing.combine. */
public final class PriceSeries {
    public final List<PricePoint> points;

    public PriceSeries(List<PricePoint> points) {
        this.points = points;
    }
}

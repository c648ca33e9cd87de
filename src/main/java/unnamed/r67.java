package unnamed;

import java.text.SimpleDateFormat;

/** Merged composable lambda (composer, changed): kind 0 = the stock history's date range card content, both ends in the format (ProductPricingScreens kind 2). */
public final class r67 implements oe4<Object, Object, Object> {
    public final SimpleDateFormat format;
    public final q16 startDate;
    public final q16 endDate;
    public final int kind;

    public r67(SimpleDateFormat format, q16 startDate, q16 endDate, int kind) {
        this.format = format;
        this.startDate = startDate;
        this.endDate = endDate;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            StockOverviewParts.rangeText(format, (Long) startDate.getValue(), (Long) endDate.getValue(), composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier payment report's average (ProductScreenBuilder's item, kind 7): the paid total a day over the days that have payments. */
public final class TaxSection implements qe4 {
    public final double average;
    public final q16 days;
    public final int kind;

    public TaxSection(double average, q16 days, int kind) {
        this.average = average;
        this.days = days;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        DailyReportParts.average(average, (java.util.List) days.getValue(), (Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier payment report's chart (ProductScreenBuilder's item for two days or more, kind 3): the days' totals, which ReportTotalsCollector (supplier payments) sends to the chart's producer. */
public final class ItemsSection implements qe4 {
    public final SessionManager2 producer;
    public final q16 days;
    public final int kind;

    public ItemsSection(SessionManager2 producer, q16 days, int kind) {
        this.producer = producer;
        this.days = days;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        DailyReportParts.chart(producer, days, 2, (Composer) composer, 0);
        return h99.a;
    }
}

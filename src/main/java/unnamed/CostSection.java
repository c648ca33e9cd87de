package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier payment report's figures (ProductScreenBuilder's item, kind 15): the total paid and the number of payments. */
public final class CostSection implements qe4 {
    public final double total;
    public final int count;
    public final int kind;

    public CostSection(double total, int count, int kind) {
        this.total = total;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        DailyReportParts.totals(total, count, (Composer) composer, 0);
        return h99.a;
    }
}

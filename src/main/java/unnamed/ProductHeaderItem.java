package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier payment report's period row (ProductScreenBuilder's header item, kind 16): the first and last day, each opening its date picker through its state. */
public final class ProductHeaderItem implements qe4 {
    public final long start;
    public final long end;
    public final q16 pickStart;
    public final q16 pickEnd;
    public final int kind;

    public ProductHeaderItem(long start, long end, q16 pickStart, q16 pickEnd, int kind) {
        this.start = start;
        this.end = end;
        this.pickStart = pickStart;
        this.pickEnd = pickEnd;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        DailyReportParts.period(start, end, pickStart, pickEnd, (Composer) composer, 0);
        return h99.a;
    }
}

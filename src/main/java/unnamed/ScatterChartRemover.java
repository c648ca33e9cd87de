/*
 * Removes one element from a scatter chart at an index given as an Integer: kind 0 removes a
 * series and any other kind removes an axis id. A null or non-Integer argument fails before
 * anything is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

public final class ScatterChartRemover implements Consumer {
    public final int kind;
    public final CTScatterChartImpl chart;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTScatterChartImpl chart = this.chart;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                chart.removeSer(intValue);
                return;
            default:
                chart.removeAxId(intValue);
                return;
        }
    }

    public ScatterChartRemover(CTScatterChartImpl chart, int i) {
        this.kind = i;
        this.chart = chart;
    }
}

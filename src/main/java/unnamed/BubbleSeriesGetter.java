/*
 * Adapts one bubble chart series to a Function that takes a boxed int index. The kind fixed at
 * construction picks which indexed getter or insert call apply makes on that series, so one class
 * serves six accessors.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSeriesGetter implements Function {
    public final int kind;
    public final CTBubbleSerImpl series;

    public BubbleSeriesGetter(CTBubbleSerImpl cTBubbleSerImpl, int i) {
        this.kind = i;
        this.series = cTBubbleSerImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer; a null or another type fails here with an exception
        // before any series call is made.
        int intValue = ((Integer) obj).intValue();
        CTBubbleSerImpl cTBubbleSerImpl = this.series;
        switch (this.kind) {
            case 0:
                return cTBubbleSerImpl.getTrendlineArray(intValue);
            case 1:
                return cTBubbleSerImpl.getErrBarsArray(intValue);
            case 2:
                return cTBubbleSerImpl.insertNewErrBars(intValue);
            case 3:
                return cTBubbleSerImpl.insertNewTrendline(intValue);
            case 4:
                return cTBubbleSerImpl.getDPtArray(intValue);
            default:
                return cTBubbleSerImpl.insertNewDPt(intValue);
        }
    }
}

/*
 * Removes one indexed child element from an OOXML bubble chart series when given an Integer index,
 * with kind fixed at construction choosing which element list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

public final class BubbleSeriesRemover implements Consumer {
    public final int kind;
    public final CTBubbleSerImpl series;

    public BubbleSeriesRemover(CTBubbleSerImpl cTBubbleSerImpl, int i) {
        this.kind = i;
        this.series = cTBubbleSerImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTBubbleSerImpl cTBubbleSerImpl = this.series;
        int intValue = ((Integer) obj).intValue();
        // Kind 0 removes error bars, 1 a trendline, and any other value a data point, each at the
        // given index; a null argument throws on unboxing and a non-Integer on the cast.
        switch (i) {
            case 0:
                cTBubbleSerImpl.removeErrBars(intValue);
                return;
            case 1:
                cTBubbleSerImpl.removeTrendline(intValue);
                return;
            default:
                cTBubbleSerImpl.removeDPt(intValue);
                return;
        }
    }
}

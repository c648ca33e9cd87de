/*
 * BiConsumer that writes one element at an Integer position of a CTLineChartImpl. Action 0 sets a
 * CTLineSer series; any other action sets a CTUnsignedInt axis id.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartSetter implements BiConsumer {
    public final int action;
    public final CTLineChartImpl chart;

    public LineChartSetter(CTLineChartImpl chart, int i) {
        this.action = i;
        this.chart = chart;
    }

    @Override
    public final void accept(Object index, Object value) {
        int i = this.action;
        CTLineChartImpl chart = this.chart;
        // A value of the wrong type fails the cast with ClassCastException, and a null index
        // throws NullPointerException on unboxing.
        int intValue = ((Integer) index).intValue();
        switch (i) {
            case 0:
                chart.setSerArray(intValue, (CTLineSer) value);
                return;
            default:
                chart.setAxIdArray(intValue, (CTUnsignedInt) value);
                return;
        }
    }
}

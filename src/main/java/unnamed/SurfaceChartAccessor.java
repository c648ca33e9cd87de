/*
 * Exposes one CTSurface3DChartImpl index operation as a Function, chosen by kind: 0 reads an axis
 * id, 1 inserts a new one, 2 reads a series, and any other kind inserts a new series.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

public final class SurfaceChartAccessor implements Function {
    public final int kind;
    public final CTSurface3DChartImpl chart;

    public SurfaceChartAccessor(CTSurface3DChartImpl cTSurface3DChartImpl, int n) {
        this.kind = n;
        this.chart = cTSurface3DChartImpl;
    }

    @Override
    public final Object apply(Object object) {
        // The argument must be a non-null Integer; null fails while unboxing.
        switch (this.kind) {
            case 0: {
                return this.chart.getAxIdArray((int)((Integer)object).intValue());
            }
            case 1: {
                return this.chart.insertNewAxId((int)((Integer)object).intValue());
            }
            case 2: {
                return this.chart.getSerArray((int)((Integer)object).intValue());
            }
        }
        return this.chart.insertNewSer((int)((Integer)object).intValue());
    }
}

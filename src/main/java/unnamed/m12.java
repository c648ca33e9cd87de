package unnamed;

import com.patrykandpatrick.vico.core.cartesian.axis.Axis;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges;

/** Vico's CartesianChartRanges under its obfuscated name: the real ranges (made by Vico) held, and handed on as ranges. */
public final class m12 implements CartesianChartRanges {
    public final CartesianChartRanges real;

    public m12(CartesianChartRanges real) {
        this.real = real;
    }

    @Override public double getMinX() { return real.getMinX(); }
    @Override public double getMaxX() { return real.getMaxX(); }
    @Override public double getXStep() { return real.getXStep(); }
    @Override public YRange getYRange(Axis.Position.Vertical axisPosition) { return real.getYRange(axisPosition); }
    @Override public double getXLength() { return real.getXLength(); }
}

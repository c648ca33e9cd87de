package unnamed;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel;

/** Vico's CartesianChartModel under its obfuscated name: the real one (a final class, made by Vico) held where it enters the project's code. */
public final class s02 {
    public final CartesianChartModel real;

    public s02(CartesianChartModel real) {
        this.real = real;
    }
}

package unnamed;

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt;

/**
 * Vico's CartesianChartHostKt under its obfuscated name: c = CartesianChartHostImpl(chart, model, scrollState, zoomState,
 * ranges, previousModel, extraStore), the chart drawn for a model (ProductPricingScreens kind 6 is the real
 * CartesianChartHost's content lambda that calls it); each alias hands over the real object it holds.
 */
public final class r02 {
    private r02() {}

    public static void c(j02 chart, s02 model, bh9 scrollState, fh9 zoomState, m12 ranges, s02 previousModel, g06 extraStore,
                         zf4 composer, int changed) {
        CartesianChartHostKt.CartesianChartHostImpl(chart.real, model.real, scrollState.real, zoomState.real, ranges,
                previousModel == null ? null : previousModel.real, extraStore.real, composer, changed, 0);
    }
}

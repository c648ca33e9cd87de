package unnamed;

/**
 * Vico's CartesianChartHostKt under its obfuscated name: c = CartesianChartHostImpl(chart, model, scrollState, zoomState,
 * ranges, previousModel, extraStore), the form Vico 2.1.0 has. Vico is not in the build (its POM imports Google's
 * compose-bom, which the served repository lacks), so c refuses.
 */
public final class r02 {
    private r02() {}

    public static void c(j02 chart, s02 model, bh9 scrollState, fh9 zoomState, m12 ranges, s02 previousModel, g06 extraStore,
                         zf4 composer, int changed) {
        throw new UnsupportedOperationException("Vico's CartesianChartHostImpl is not served");
    }
}

package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs sr6.d); the body is ReportRowComposables.labelValueRow. */
public final class sr6 {
    private sr6() {
    }

    public static void d(String label, String value, boolean bold, zf4 composer, int changed) {
        ReportRowComposables.labelValueRow(label, value, bold, composer, changed);
    }
}

package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs y6a.b); the body is ReportRowComposables.batchLabelRow. */
public final class y6a {
    private y6a() {
    }

    public static void b(id.selberel.pos.data.entity.ProductBatch batch, String label, boolean bold, zf4 composer, int changed) {
        ReportRowComposables.batchLabelRow(batch, label, bold, composer, changed);
    }
}

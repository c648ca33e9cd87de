package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs yqa.a); the body is ReportRowComposables.supplierRow. */
public final class yqa {
    private yqa() {
    }

    public static void a(id.selberel.pos.data.entity.Supplier supplier, boolean selected, yd4 onClick, zf4 composer, int changed) {
        ReportRowComposables.supplierRow(supplier, selected, onClick, composer, changed);
    }
}

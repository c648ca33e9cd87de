package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs h43.i); the body is ReportRowComposables.orderItemRow. */
public final class h43 {
    private h43() {
    }

    public static void i(id.selberel.pos.data.entity.CustomerOrderItem item, boolean selected, yd4 onClick, zf4 composer, int changed) {
        ReportRowComposables.orderItemRow(item, selected, onClick, composer, changed);
    }
}

package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs sd0.a); the body is ReportRowComposables.batchExpiryRow. */
public final class sd0 {
    private sd0() {
    }

    public static void a(id.selberel.pos.data.dao.ProductBatchDao.BatchWithProductInfo batch, java.text.SimpleDateFormat dateFormat, boolean highlighted, zf4 composer, int changed) {
        ReportRowComposables.batchExpiryRow(batch, dateFormat, highlighted, composer, changed);
    }
}

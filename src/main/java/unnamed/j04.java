package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs j04.b); the body is ReportRowComposables.batchChoiceRow. */
public final class j04 {
    private j04() {
    }

    public static void b(id.selberel.pos.data.dao.ProductBatchDao.BatchWithProductInfo batch, boolean selected, yd4 onClick, zf4 composer, int changed) {
        ReportRowComposables.batchChoiceRow(batch, selected, onClick, composer, changed);
    }
}

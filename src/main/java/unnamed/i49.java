package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs i49.a); the body is ReportRowComposables.daySummaryCard. */
public final class i49 {
    private i49() {
    }

    public static void a(String title, id.selberel.pos.data.dao.TransactionDaySummary summary, boolean isBest, zf4 composer, int changed) {
        ReportRowComposables.daySummaryCard(title, summary, isBest, composer, changed);
    }
}

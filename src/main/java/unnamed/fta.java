package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs fta.a); the body is ReportRowComposables.confirmDialog. */
public final class fta {
    private fta() {
    }

    public static void a(boolean visible, yd4 onConfirm, yd4 onDismiss, zf4 composer, int changed) {
        ReportRowComposables.confirmDialog(visible, onConfirm, onDismiss, composer, changed);
    }
}

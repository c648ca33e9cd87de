package unnamed;

/** An app composable holder of the compiled build (ComposableDelegate re-runs saa.i); the body is ReportRowComposables.clickableBox. */
public final class saa {
    private saa() {
    }

    public static void i(uv5 modifier, yd4 onClick, boolean enabled, zf4 composer, int changed) {
        ReportRowComposables.clickableBox(modifier, onClick, enabled, composer, changed);
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * R8 holder. n is what UtilityDispatcher's mode-4 factory makes of the container's qualified Executor; which
 * wrapper the app's build applied can't be told from the one call, so the executor is handed on as it is.
 */
public final class d7a {
    private d7a() {
    }

    public static Object n(Executor executor) {
        return executor;
    }

    /** An app composable of the compiled build (ComposableDelegate kind 8): ReportRowComposables.productLabelRow. */
    public static void g(id.selberel.pos.data.entity.Product product, String label, boolean bold, zf4 composer, int changed) {
        ReportRowComposables.productLabelRow(product, label, bold, composer, changed);
    }
}

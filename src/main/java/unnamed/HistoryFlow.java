package unnamed;

import androidx.compose.runtime.Composer;

/** The products screen (RouteHandler case 21), its first tab. */
public final class HistoryFlow {
    private HistoryFlow() {
    }

    public static void show(Object navController, Object viewModel, Object categoryViewModel, Object a3, Object composer, int changed) {
        id.selberel.pos.ui.screens.product.ProductListScreensKt.ProductListScreen((b46) navController, 0, (Composer) composer, 0);
    }
}

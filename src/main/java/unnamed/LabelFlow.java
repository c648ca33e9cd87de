package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** The loss_making (RouteHandler case 28) screen: show(changed, composer, navController, viewModel, reportViewModel) -> the products selling below cost. */
public final class LabelFlow {
    private LabelFlow() {}

    public static void show(int changed, Object composer, Object navController, Object viewModel, Object reportViewModel) {
        ProductBulkScreensKt.LossMakingScreen((b46) navController, (Composer) composer, 0);
    }
}

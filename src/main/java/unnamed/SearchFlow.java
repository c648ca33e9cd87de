package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BarcodePrintScreenKt;

/** The barcode_print (RouteHandler case 22) screen: show(navController, viewModel, labelViewModel, printerViewModel, composer, changed) -> the barcode labels to print. */
public final class SearchFlow {
    private SearchFlow() {}

    public static void show(Object navController, Object viewModel, Object labelViewModel, Object printerViewModel, Object composer, int changed) {
        BarcodePrintScreenKt.BarcodePrintScreen((b46) navController, (Composer) composer, 0);
    }
}

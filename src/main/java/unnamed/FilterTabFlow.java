package unnamed;

import androidx.compose.runtime.Composer;

/** The products list (RouteHandler case 23) opened on the tab given. */
public final class FilterTabFlow {
    private FilterTabFlow() {
    }

    public static void show(Object navController, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int tab,
            Object composer, int changed) {
        id.selberel.pos.ui.screens.product.ProductListScreensKt.ProductListScreen((b46) navController, tab, (Composer) composer, 0);
    }
}

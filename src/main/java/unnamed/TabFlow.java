package unnamed;

import androidx.compose.runtime.Composer;

/** The customer orders (RouteHandler case 15), the tab of initialTab first. */
public final class TabFlow {
    private TabFlow() {
    }

    public static void show(Object navController, Object viewModel, int initialTab, Object composer, int changed) {
        id.selberel.pos.ui.screens.order.CustomerOrderScreensKt.CustomerOrdersScreen((b46) navController, initialTab, (Composer) composer, 0);
    }
}

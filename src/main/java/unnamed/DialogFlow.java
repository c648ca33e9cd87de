package unnamed;

import androidx.compose.runtime.Composer;

/** The receipt settings screen (RouteHandler case 3): it gets the two navigation clicks, whose nav controller draws the screen. */
public final class DialogFlow {
    private DialogFlow() {
    }

    public static void show(NoArgFunction onBack, NoArgFunction onPrinter, Object composer, int changed) {
        id.selberel.pos.ui.screens.settings.StoreSettingsScreensKt.ReceiptSettingsScreen((b46) ((FunctionWrapper) onBack).navController,
                (Composer) composer, 0);
    }
}

/*
 * Static holder whose show method forwards the purchase order id, navigation object and composer
 * to the consignment settlement screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The consignment settlement of a purchase order (RouteHandler case 9). */
public final class PaymentFlow {
    /**
     * Private so the class is never instantiated; callers use show.
     */
    private PaymentFlow() {
    }

    public static void show(Object navController, long poId, Object viewModel, Object settlementViewModel, Object composer, int changed) {
        id.selberel.pos.ui.screens.consignment.ConsignmentScreensKt.ConsignmentSettlementScreen((b46) navController, poId, (Composer) composer, 0);
    }
}

/*
 * Opens a consignment settlement's detail screen. show casts the navigation controller to b46 and
 * hands it, with the settlement id, to ConsignmentSettlementDetailScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** A consignment settlement's detail (RouteHandler case 10). */
public final class SettlementFlow {
    private SettlementFlow() {
    }

    public static void show(Object navController, long settlementId, Object viewModel, Object a3, Object a4, Object composer, int changed) {
        id.selberel.pos.ui.screens.consignment.ConsignmentScreensKt.ConsignmentSettlementDetailScreen((b46) navController, settlementId,
                (Composer) composer, 0);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.data.dao.BundleSoldAtLossItem;
import id.selberel.pos.data.dao.SoldAtLossItem;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** The loss_making (RouteHandler case 28) screen: show(changed, composer, navController, viewModel, reportViewModel) -> the products selling below cost. */
public final class LabelFlow {
    private LabelFlow() {}

    public static void show(int changed, Object composer, Object navController, Object viewModel, Object reportViewModel) {
        ProductBulkScreensKt.LossMakingScreen((b46) navController, (Composer) composer, 0);
    }

    /** A product priced under cost as a loss row (ComposeLambda3 case 14): name, price against cost, the loss per unit; a tap opens it. */
    public static void productLossRow(SoldAtLossItem item, InstallmentScheduleEntry loss, LossReportStyle style, Action onClick, Object composer, int changed) {
        ProductBulkScreensKt.LossRow(item.getProduct().getName(), item.getProduct().getSellingPrice(), item.getProduct().getPurchasePrice(), loss, style, onClick, (Composer) composer, 0);
    }

    /** A bundle priced under its components' cost as a loss row (ComposeLambda3 case 13). */
    public static void bundleLossRow(BundleSoldAtLossItem item, InstallmentScheduleEntry loss, LossReportStyle style, Action onClick, Object composer, int changed) {
        ProductBulkScreensKt.LossRow(item.getName(), item.getPrice(), item.getTotalCost(), loss, style, onClick, (Composer) composer, 0);
    }
}

/*
 * Gives Java callers one static method per screen composable. Each method casts the untyped
 * navController to b46 and passes 0 as the screen's changed flags. It then passes the ids and
 * composer through as given. No state is kept, so every call must come from inside an active
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.pos.ui.screens.consignment.ConsignmentScreensKt;
import id.selberel.pos.ui.screens.order.CustomerOrderScreensKt;
import id.selberel.pos.ui.screens.purchase.PurchaseOrderScreensKt;
import id.selberel.pos.ui.screens.settings.PrinterScreensKt;

/** The Sales routes' screens that RouteHandler reaches through the Kotlin joins (RouteLoader, PurchaseFlow, ...): one call each. */
public final class RouteScreenCalls {
    private RouteScreenCalls() {
    }

    /**
     * A navController of any other type fails the cast with ClassCastException before anything is
     * composed.
     */
    public static void purchaseOrders(Object navController, Composer composer) {
        PurchaseOrderScreensKt.PurchaseOrdersScreen((b46) navController, composer, 0);
    }

    /**
     * poId is a primitive long, but supplierId is a nullable Long and is handed to the form as is,
     * null included.
     */
    public static void purchaseOrderForm(Object navController, long poId, Long supplierId, Composer composer) {
        PurchaseOrderScreensKt.PurchaseOrderFormScreen((b46) navController, poId, supplierId, composer, 0);
    }

    public static void purchaseOrderDetail(Object navController, long poId, Composer composer) {
        PurchaseOrderScreensKt.PurchaseOrderDetailScreen((b46) navController, poId, composer, 0);
    }

    public static void consignments(Object navController, Composer composer) {
        ConsignmentScreensKt.ConsignmentListScreen((b46) navController, composer, 0);
    }

    public static void consignmentReturn(Object navController, long poId, Composer composer) {
        ConsignmentScreensKt.ConsignmentReturnScreen((b46) navController, poId, composer, 0);
    }

    public static void customerOrderDetail(Object navController, long orderId, Composer composer) {
        CustomerOrderScreensKt.CustomerOrderDetailScreen((b46) navController, orderId, composer, 0);
    }

    public static void bluetoothPrinter(Object navController, Composer composer) {
        PrinterScreensKt.BluetoothPrinterScreen((b46) navController, composer, 0);
    }

    /**
     * Both exclusion lists arrive as plain strings and reach the product picker unparsed.
     */
    public static void poProductSelect(Object navController, String excludeIds, String excludeVariantIds, Composer composer) {
        PurchaseOrderScreensKt.PoProductSelectScreen((b46) navController, excludeIds, excludeVariantIds, composer, 0);
    }
}

package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.consignment.ConsignmentScreensKt;
import id.selberel.pos.ui.screens.order.CustomerOrderScreensKt;
import id.selberel.pos.ui.screens.product.ProductListScreensKt;
import id.selberel.pos.ui.screens.purchase.PurchaseOrderScreensKt;
import id.selberel.pos.ui.screens.purchase.SupplierReturnScreensKt;
import id.selberel.pos.ui.screens.settings.StoreSettingsScreensKt;

/**
 * Screens of the routes AppNavGraphBuilder registers with new SalesScreens(navController, index).
 * RouteHandler (left out until the screens it calls are built) is this dispatch, indexes 0-29.
 */
public final class SalesScreens extends ScreenGroup {
    public SalesScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        if (index == 18) {
            // bluetooth_printer: as RouteHandler case 18 (DialogKt.show with the way back), no arguments read
            id.selberel.pos.ui.screens.settings.PrinterScreensKt.BluetoothPrinterScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 0) {
            // payment_confirmation/{cartJson}?...: as RouteHandler case 0 (missing cart "[]", ids above 0 or null)
            String cart = KasirRouteArgs.text(arguments, "cartJson");
            PaymentConfirmationKt.PaymentConfirmationScreen(navController, cart != null ? cart : "[]",
                    KasirRouteArgs.id(arguments, "openOrderId"), "true".equals(KasirRouteArgs.text(arguments, "saveMode")),
                    KasirRouteArgs.id(arguments, "customerId"), KasirRouteArgs.text(arguments, "walkInName"),
                    KasirRouteArgs.id(arguments, "exchangeRefundId"), (Composer) composer, 0);
            return h99.a;
        }
        if (index >= 8 && index <= 11) {
            // consignments, consignment_settlement/{poId}, consignment_settlement_detail/{settlementId}, consignment_return/{poId}:
            // as RouteHandler cases 8-11 (ids parsed strictly, 0 when absent)
            Long id = KasirRouteArgs.id(arguments, index == 10 ? "settlementId" : "poId");
            long idArg = id != null ? id : 0L;
            if (index == 8) {
                ConsignmentScreensKt.ConsignmentListScreen(navController, (Composer) composer, 0);
            } else if (index == 9) {
                ConsignmentScreensKt.ConsignmentSettlementScreen(navController, idArg, (Composer) composer, 0);
            } else if (index == 10) {
                ConsignmentScreensKt.ConsignmentSettlementDetailScreen(navController, idArg, (Composer) composer, 0);
            } else {
                ConsignmentScreensKt.ConsignmentReturnScreen(navController, idArg, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 1 || index == 2 || (index >= 4 && index <= 7)) {
            // purchase_orders, purchase_order_form/{poId}?supplierId=, purchase_order_detail|purchase_receipt_preview|receive_goods/{poId},
            // po_product_select?excludeIds=&excludeVariantIds=: as RouteHandler cases 1, 2, 4-7 (poId digits, 0 when absent)
            Long poId = KasirRouteArgs.id(arguments, "poId");
            long id = poId != null ? poId : 0L;
            if (index == 1) {
                PurchaseOrderScreensKt.PurchaseOrdersScreen(navController, (Composer) composer, 0);
            } else if (index == 2) {
                PurchaseOrderScreensKt.PurchaseOrderFormScreen(navController, id, KasirRouteArgs.id(arguments, "supplierId"), (Composer) composer, 0);
            } else if (index == 4) {
                PurchaseOrderScreensKt.PurchaseOrderDetailScreen(navController, id, (Composer) composer, 0);
            } else if (index == 5) {
                PurchaseOrderScreensKt.PurchaseReceiptPreviewScreen(navController, id, (Composer) composer, 0);
            } else if (index == 6) {
                String excludeIds = KasirRouteArgs.text(arguments, "excludeIds");
                PurchaseOrderScreensKt.PoProductSelectScreen(navController, excludeIds != null ? excludeIds : "", (Composer) composer, 0);
            } else {
                PurchaseOrderScreensKt.ReceiveGoodsScreen(navController, id, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 3 || index == 13) {
            // receipt_settings (RouteHandler case 3, DialogFlow.show) and reset_data (case 13, CartFlow.show): no arguments read
            if (index == 3) {
                StoreSettingsScreensKt.ReceiptSettingsScreen(navController, (Composer) composer, 0);
            } else {
                StoreSettingsScreensKt.ResetDataScreen(navController, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 12) {
            // supplier_returns: as RouteHandler case 12 (TableFlow.show), no arguments read
            SupplierReturnScreensKt.SupplierReturnsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 14) {
            // supplier_return_form/{grId}: as RouteHandler case 14 (GroupFlow.show), grId strictly parsed, 0 when absent
            String grId = KasirRouteArgs.text(arguments, "grId");
            SupplierReturnScreensKt.SupplierReturnFormScreen(navController, grId != null ? Long.parseLong(grId) : 0L,
                    (Composer) composer, 0);
            return h99.a;
        }
        if (index == 15) {
            // customer_orders?initialTab={initialTab}: the customers' pre-orders, the tab of that index (an int, 0 by default) first
            String tab = KasirRouteArgs.text(arguments, "initialTab");
            Integer tabIndex = tab != null ? kotlin.text.StringsKt.toIntOrNull(tab) : null;
            CustomerOrderScreensKt.CustomerOrdersScreen(navController, tabIndex != null ? tabIndex : 0, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 16) {
            // customer_order_detail/{orderId}: no argument type declared, so the id comes as text
            Long id = KasirRouteArgs.id(arguments, "orderId");
            CustomerOrderScreensKt.CustomerOrderDetailScreen(navController, id != null ? id : 0L, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 17) {
            // payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?debtPaid=: as RouteHandler
            // case 17 (strict numbers, debtPaid lenient); done starts a new sale with an empty cart
            Long id = KasirRouteArgs.id(arguments, "transactionId");
            String debt = KasirRouteArgs.text(arguments, "debtPaid");
            Double debtPaid = debt != null ? kotlin.text.StringsKt.toDoubleOrNull(debt) : null;
            TransactionFlow.show(navController, id != null ? id : 0L, amount(arguments, "totalAmount"),
                    amount(arguments, "paymentAmount"), amount(arguments, "changeAmount"),
                    debtPaid != null ? debtPaid : 0.0, () -> {
                        navController.popBackStack("home", false);
                        b46.e(navController, "kasir?cartJson=clear");
                        return h99.a;
                    }, null, null, composer, 0);
            return h99.a;
        }
        if (index == 20) {
            // save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?...: as RouteHandler case 20 (an unreadable
            // cart is empty); done opens the cashier again with an empty cart
            String orderId = KasirRouteArgs.text(arguments, "orderId");
            String itemCount = KasirRouteArgs.text(arguments, "itemCount");
            java.util.List<?> cartItems;
            try {
                String cart = KasirRouteArgs.text(arguments, "cartJson");
                cartItems = new com.google.gson.Gson().fromJson(cart != null ? cart : "[]",
                        new com.google.gson.reflect.TypeToken<java.util.List<id.selberel.pos.data.model.CartItem>>() {
                        }.getType());
                if (cartItems == null) cartItems = java.util.Collections.emptyList();
            } catch (Exception e) {
                cartItems = java.util.Collections.emptyList();
            }
            OrderEditFlow.show(navController, orderId != null ? Long.parseLong(orderId) : 0L, KasirRouteArgs.text(arguments, "tableNumber"),
                    KasirRouteArgs.text(arguments, "customerName"), amount(arguments, "totalAmount"),
                    itemCount != null ? Integer.parseInt(itemCount) : 0, "true".equals(KasirRouteArgs.text(arguments, "isUpdate")),
                    cartItems, KasirRouteArgs.text(arguments, "kitchenInstructions"), KasirRouteArgs.text(arguments, "orderType"), () -> {
                        navController.popBackStack("home", false);
                        b46.e(navController, "kasir?cartJson=clear");
                        return h99.a;
                    }, composer, 0);
            return h99.a;
        }
        if (index == 21 || index == 23) {
            // products (RouteHandler case 21, HistoryFlow.show) and products_list?tab= (case 23, FilterTabFlow.show with the
            // tab; absent or non-numeric gives 0)
            String tab = index == 23 ? KasirRouteArgs.text(arguments, "tab") : null;
            Integer parsedTab = tab != null ? kotlin.text.StringsKt.toIntOrNull(tab) : null;
            ProductListScreensKt.ProductListScreen(navController, parsedTab != null ? parsedTab : 0, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 19) {
            // home: as RouteHandler case 19, CheckoutFlow.show (the home screen drawing DashboardContent), no arguments read
            CheckoutFlow.show(navController, null, null, null, null, null, null, null, null, null, null, null, composer, 0);
            return h99.a;
        }
        if (index >= 24 && index <= 27) {
            // bulk_edit_price|category|minstock|status/{ids}: as RouteHandler cases 24-27, the comma-joined ids, pieces
            // that are no number dropped
            java.util.ArrayList<Long> ids = new java.util.ArrayList<>();
            String joined = KasirRouteArgs.text(arguments, "ids");
            for (String part : (joined != null ? joined : "").split(",")) {
                Long id = kotlin.text.StringsKt.toLongOrNull(part.trim());
                if (id != null) {
                    ids.add(id);
                }
            }
            if (index == 24) {
                IdListFlow.show(navController, ids, null, composer, 0);
            } else if (index == 25) {
                IdListLoader.show(navController, ids, null, null, composer, 0);
            } else if (index == 26) {
                IdListViewer.show(navController, ids, null, composer, 0);
            } else {
                IdListEditor.show(navController, ids, null, composer, 0);
            }
            return h99.a;
        }
        if (index == 22) {
            // barcode_print: as RouteHandler case 22, SearchFlow.show (the products' barcode labels), no arguments read
            SearchFlow.show(navController, null, null, null, composer, 0);
            return h99.a;
        }
        if (index == 28) {
            // loss_making: as RouteHandler case 28, LabelFlow.show
            LabelFlow.show(0, composer, navController, null, null);
            return h99.a;
        }
        if (index == 29) {
            // low_stock: as RouteHandler's default case, DefaultFlow.show
            DefaultFlow.show(navController, 0, null, null, null, null, null, composer, 0);
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }

    private static double amount(Bundle arguments, String key) {
        String text = KasirRouteArgs.text(arguments, key);
        return text != null ? Double.parseDouble(text) : 0.0;
    }
}

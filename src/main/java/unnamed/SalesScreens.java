package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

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
        if (index == 0) {
            // payment_confirmation/{cartJson}?...: as RouteHandler case 0 (missing cart "[]", ids above 0 or null)
            String cart = KasirRouteArgs.text(arguments, "cartJson");
            PaymentConfirmationKt.PaymentConfirmationScreen(navController, cart != null ? cart : "[]",
                    KasirRouteArgs.id(arguments, "openOrderId"), "true".equals(KasirRouteArgs.text(arguments, "saveMode")),
                    KasirRouteArgs.id(arguments, "customerId"), KasirRouteArgs.text(arguments, "walkInName"),
                    KasirRouteArgs.id(arguments, "exchangeRefundId"), (Composer) composer, 0);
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

/*
 * Chooses a destination's screen by the index fixed at construction, reading route arguments from
 * the back stack entry for the matching screen composable. Most ids go through KasirRouteArgs.id
 * and become 0 when it returns null, while the deposit-history route parses its own string.
 * Indexes not handled here go to ScreenGroup's invoke.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.account.LicenseScreensKt;
import id.selberel.pos.ui.screens.customer.CustomerScreensKt;
import id.selberel.pos.ui.screens.customer.DebtScreensKt;
import id.selberel.pos.ui.screens.customer.DepositScreensKt;
import id.selberel.pos.ui.screens.kanvas.KanvasScreensKt;
import id.selberel.pos.ui.screens.settings.PaymentMethodScreensKt;
import id.selberel.pos.ui.screens.loyalty.LoyaltyScreensKt;
import id.selberel.pos.ui.screens.shift.ShiftScreensKt;
import id.selberel.pos.ui.screens.supplier.SupplierScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new CustomerScreens(navController, index). */
public final class CustomerScreens extends ScreenGroup {
    /**
     * navController and index are inherited from ScreenGroup. index alone decides which branch
     * invoke takes.
     */
    public CustomerScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Both customer routes share one id lookup. A null result opens either screen with id 0.
        if (index == 3 || index == 10) {
            // customer_detail/{customerId}, customer_transaction_history/{customerId}: the id comes as text
            Long customerId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "customerId");
            long id = customerId != null ? customerId : 0L;
            if (index == 3) CustomerScreensKt.CustomerDetailScreen(navController, id, zf4.wrap((Composer) composer), 0);
            else CustomerScreensKt.CustomerTransactionHistoryScreen(navController, id, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // The three debt routes share one argument bundle. Only index 8 reads debtId, and indexes
        // 4 and 9 read customerId.
        if (index == 4 || index == 8 || index == 9) {
            // debt_list/{customerId}, debt_payment/{debtId}, customer_payment_history/{customerId}: the ids come as text
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            Composer c = zf4.wrap((Composer) composer);
            if (index == 8) {
                Long debtId = KasirRouteArgs.id(arguments, "debtId");
                DebtScreensKt.DebtPaymentScreen(navController, debtId != null ? debtId : 0L, c, 0);
            } else {
                Long customerId = KasirRouteArgs.id(arguments, "customerId");
                if (index == 4) DebtScreensKt.DebtListScreen(navController, customerId != null ? customerId : 0L, c, 0);
                else DebtScreensKt.CustomerPaymentHistoryScreen(navController, customerId != null ? customerId : 0L, c, 0);
            }
            return h99.a;
        }
        // This route skips KasirRouteArgs and uses Long.parseLong, so "42" gives 42 and a
        // non-numeric string throws NumberFormatException. A missing bundle or key gives 0.
        if (index == 6) {
            // customer_deposit_history/{customerId}: the route declares no argument types, so the id comes as text
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            String customerId = arguments != null ? arguments.getString("customerId") : null;
            ComposeDeposit.DepositDetail(navController, customerId != null ? Long.parseLong(customerId) : 0L, null, null, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // Top-up and refund differ only in the screen called, and both default to id 0.
        if (index == 5 || index == 7) {
            // customer_deposit_topup/{customerId}, customer_deposit_refund/{customerId}: the id comes as text
            Long customerId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "customerId");
            long id = customerId != null ? customerId : 0L;
            if (index == 5) DepositScreensKt.DepositTopUpScreen(navController, id, zf4.wrap((Composer) composer), 0);
            else DepositScreensKt.DepositRefundScreen(navController, id, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // Points history takes the customer id, or 0 when the lookup returns null.
        if (index == 11) {
            // customer_points_history/{customerId}: no argument type declared, so the id comes as text
            Long customerId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "customerId");
            LoyaltyScreensKt.CustomerPointsHistoryScreen(navController, customerId != null ? customerId : 0L, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // shiftId is read for all four shift routes, but only close (15) and detail (16) pass it
        // on, defaulting to 0.
        if (index >= 13 && index <= 16) {
            // open_shift, cash_status, close_shift/{shiftId}, shift_detail/{shiftId}: the id comes as text
            Long shiftId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "shiftId");
            Composer c = zf4.wrap((Composer) composer);
            if (index == 13) ShiftScreensKt.OpenShiftScreen(navController, c, 0);
            else if (index == 14) ShiftScreensKt.CashStatusScreen(navController, c, 0);
            else if (index == 15) ShiftScreensKt.CloseShiftScreen(navController, shiftId != null ? shiftId : 0L, c, 0);
            else ShiftScreensKt.ShiftDetailScreen(navController, shiftId != null ? shiftId : 0L, c, 0);
            return h99.a;
        }
        // supplierId is read once for the whole group. Form, detail and payment history use it;
        // the list and purchase menu (index 24) take none; index 21 reads debtId instead.
        if (index == 17 || index == 19 || index == 20 || index == 21 || index == 23 || index == 24) {
            // supplier routes: the ids come as text (no argument types declared)
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            Long supplierId = KasirRouteArgs.id(arguments, "supplierId");
            long id = supplierId != null ? supplierId : 0L;
            Composer c = zf4.wrap((Composer) composer);
            if (index == 17) SupplierScreensKt.SupplierListScreen(navController, c, 0);
            else if (index == 19) SupplierScreensKt.SupplierFormScreen(navController, id, c, 0);
            else if (index == 20) SupplierScreensKt.SupplierDetailScreen(navController, id, c, 0);
            else if (index == 21) {
                Long debtId = KasirRouteArgs.id(arguments, "debtId");
                SupplierScreensKt.SupplierDebtPaymentScreen(navController, debtId != null ? debtId : 0L, c, 0);
            } else if (index == 23) SupplierScreensKt.SupplierPaymentHistoryScreen(navController, id, c, 0);
            else SupplierScreensKt.PurchaseMenuScreen(navController, c, 0);
            return h99.a;
        }
        if (index == 25) {
            SupplierScreensKt.PriceNotesScreen(navController, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // loadId is read for all four kanvas routes, but only detail (28) and settle (29) pass it,
        // defaulting to 0.
        if (index >= 26 && index <= 29) {
            // kanvas, kanvas_form, kanvas_detail/{loadId}, kanvas_settle/{loadId}: the id comes as text
            Long loadId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "loadId");
            zf4 c = zf4.wrap((Composer) composer);
            if (index == 26) {
                KanvasScreensKt.KanvasListScreen(navController, c, 0);
            } else if (index == 27) {
                KanvasScreensKt.KanvasFormScreen(navController, c, 0);
            } else if (index == 28) {
                KanvasScreensKt.KanvasDetailScreen(navController, loadId != null ? loadId : 0L, c, 0);
            } else {
                KanvasScreensKt.KanvasSettleScreen(navController, loadId != null ? loadId : 0L, c, 0);
            }
            return h99.a;
        }
        // A missing route name becomes an empty string rather than null.
        if (index == 18) {
            // tier_locked/{route}: the locked route's name comes as text
            String route = KasirRouteArgs.text(((NavBackStackEntry) entry).getArguments(), "route");
            LicenseScreensKt.TierLockedScreen(navController, route != null ? route : "", zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // Index 12 always passes 0, even when methodId is present. Index 22 passes methodId, or 0
        // when the lookup returns null.
        if (index == 12 || index == 22) {
            // add_payment_method, edit_payment_method/{methodId}: the id comes as text
            Long methodId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "methodId");
            PaymentMethodScreensKt.PaymentMethodFormScreen(navController, index == 22 && methodId != null ? methodId : 0L, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        // Checked case by case, every index from 3 to 29 returns above. Only 0, 1, 2, negative
        // indexes and those above 29 reach ScreenGroup.
        return super.invoke(scope, entry, composer, changed);
    }
}

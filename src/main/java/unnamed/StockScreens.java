package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.account.PermissionScreensKt;
import id.selberel.pos.ui.screens.backup.BackupScreensKt;
import id.selberel.pos.ui.screens.cloud.CloudScreensKt;
import id.selberel.pos.ui.screens.expense.ExpenseScreensKt;
import id.selberel.pos.ui.screens.info.InfoScreensKt;
import id.selberel.pos.ui.screens.saldo.SaldoScreenKt;
import id.selberel.pos.ui.screens.settings.BranchScreensKt;
import id.selberel.pos.ui.screens.stock.ExportStockScreenKt;
import id.selberel.pos.ui.screens.stock.StockAdjustmentScreensKt;
import id.selberel.pos.ui.screens.stock.StockOpnameScreensKt;
import id.selberel.pos.ui.screens.transaction.TransactionScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new StockScreens(navController, index). */
public final class StockScreens extends ScreenGroup {
    public StockScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (index == 19) {
            // simpan_data: the local backup (PosActionRunner cases 1 and 2)
            BackupScreensKt.SimpanDataScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 9) {
            // backup_history: the local backups, newest first
            BackupScreensKt.BackupHistoryScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 4) {
            // announcements: the stored announcements, dismissed ones leave
            InfoScreensKt.AnnouncementsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 22) {
            // adopt_existing_data: the "Gabungkan Data" card, behind the branch licence
            BranchScreensKt.AdoptExistingDataScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 23) {
            // store_switch: the branch licences, behind the branch licence
            BranchScreensKt.StoreSwitchScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 24) {
            // all_branches: the branch licences, behind the branch licence
            BranchScreensKt.AllBranchesScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 29) {
            // about: the version and the update check
            InfoScreensKt.AboutScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 25) {
            // logout_options: logout, and with a licence in force the licence release
            PermissionScreensKt.LogoutOptionsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 11) {
            // export_stock: the products' stock into an .xlsx file
            ExportStockScreenKt.ExportStockScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 18) {
            // kasir?cartJson=...&addToCustomerOrderId=...&customerId=...: the cashier, with an optional cart,
            // the customer order to add to and the customer
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            KasirScreenKt.KasirScreen(navController, KasirRouteArgs.text(arguments, "cartJson"), KasirRouteArgs.id(arguments, "customerId"),
                    KasirRouteArgs.id(arguments, "addToCustomerOrderId"), null, null, null, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 17) {
            // refund_confirmation/{transactionId}?exchange=..: the id comes as text, exchange as a boolean or text
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            Long id = KasirRouteArgs.id(arguments, "transactionId");
            boolean exchange = "true".equals(KasirRouteArgs.text(arguments, "exchange"));
            RefundScreensKt.RefundConfirmationScreen(navController, id != null ? id : 0L, exchange, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 16) {
            // transactions?startDate=..&endDate=..: the route declares no argument types, so the
            // range comes as text (epoch millis); without it the list shows today
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            TransactionScreensKt.TransactionListScreen(navController, KasirRouteArgs.id(arguments, "startDate"),
                    KasirRouteArgs.id(arguments, "endDate"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 1) {
            // change_pin?userId=..: a Long argument, 0 (absent) for the signed-in user's own PIN
            id.selberel.pos.ui.screens.account.UserScreensKt.ChangePinScreen(navController,
                    KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "userId"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 0) {
            // batch_product_select
            id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.BatchProductSelectScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 2) {
            // add_stock_form/{productId}?variantId=..: the ids come as Long arguments (or text)
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            Long productId = KasirRouteArgs.id(arguments, "productId");
            Long variantId = KasirRouteArgs.id(arguments, "variantId");
            id.selberel.pos.ui.screens.stock.StockReceiveScreensKt.AddStockFormScreen(navController, productId != null ? productId : 0L,
                    variantId != null && variantId > 0L ? variantId : null, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 3) {
            // stock_adjustment: the products to adjust
            StockAdjustmentScreensKt.StockAdjustmentListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 10) {
            // stock_adjustment_form/{productId}: the id comes as text
            Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "productId");
            StockAdjustmentScreensKt.StockAdjustmentFormScreen(navController, id != null ? id : 0L, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 5) {
            // stock_opname: the opname sessions
            StockOpnameScreensKt.StockOpnameListScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 6) {
            // stock_opname_setup: a new opname session
            StockOpnameScreensKt.StockOpnameSetupScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 7 || index == 8) {
            // stock_opname_count/{opnameId}, stock_opname_detail/{opnameId}: the id comes as text or a number
            Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "opnameId");
            if (index == 7) {
                StockOpnameScreensKt.StockOpnameCountScreen(navController, id != null ? id : 0L, (Composer) composer, 0);
            } else {
                StockOpnameScreensKt.StockOpnameDetailScreen(navController, id != null ? id : 0L, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 12) {
            // expenses?startDate=..&endDate=..: the range comes as text (epoch millis); without it the list shows today
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            ExpenseScreensKt.ExpenseListScreen(navController, KasirRouteArgs.id(arguments, "startDate"),
                    KasirRouteArgs.id(arguments, "endDate"), (Composer) composer, 0);
            return h99.a;
        }
        if (index == 13 || index == 14) {
            // add_expense?copyFrom=.. (a copy of that expense) and edit_expense/{expenseId}: the ids come as text
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            ExpenseScreensKt.ExpenseFormScreen(navController, index == 14 ? KasirRouteArgs.id(arguments, "expenseId") : null,
                    index == 13 ? KasirRouteArgs.id(arguments, "copyFrom") : null, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 15) {
            // saldo: the store balance, its movements and manual movements in and out
            SaldoScreenKt.SaldoScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 21 || index == 26 || index == 27 || index == 28) {
            // add_device (licensed), device_transfer, migration_source, migration_target: the device-to-device transfer
            if (index == 21) {
                id.selberel.pos.ui.screens.settings.DeviceTransferScreensKt.AddDeviceScreen(navController, (Composer) composer, 0);
            } else if (index == 26) {
                id.selberel.pos.ui.screens.settings.DeviceTransferScreensKt.DeviceTransferScreen(navController, (Composer) composer, 0);
            } else if (index == 27) {
                id.selberel.pos.ui.screens.settings.DeviceTransferScreensKt.MigrationSourceScreen(navController, (Composer) composer, 0);
            } else {
                id.selberel.pos.ui.screens.settings.DeviceTransferScreensKt.MigrationTargetScreen(navController, (Composer) composer, 0);
            }
            return h99.a;
        }
        if (index == 20) {
            // backup_cloud: the cloud backup guide and its licence
            CloudScreensKt.BackupCloudScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }
}

/*
 * Supplies the content of many navigation routes from one class, with the index given at
 * construction choosing the screen. Each case calls its screen composable with the nav controller
 * and the cast Composer, always passes 0 as the changed flags, and returns h99.a. Routes that
 * carry an id read it from the back stack entry's arguments through KasirRouteArgs.id. Any index
 * not listed here goes to ScreenGroup.invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.account.FirstRunScreensKt;
import id.selberel.pos.ui.screens.account.LicenseScreensKt;
import id.selberel.pos.ui.screens.account.LoginScreenKt;
import id.selberel.pos.ui.screens.account.PermissionScreensKt;
import id.selberel.pos.ui.screens.account.UserScreensKt;
import id.selberel.pos.ui.screens.backup.BackupScreensKt;
import id.selberel.pos.ui.screens.cloud.CloudScreensKt;
import id.selberel.pos.ui.screens.customer.CustomerImportScreenKt;
import id.selberel.pos.ui.screens.customer.CustomerScreensKt;
import id.selberel.pos.ui.screens.customer.DebtScreensKt;
import id.selberel.pos.ui.screens.loyalty.LoyaltyScreensKt;
import id.selberel.pos.ui.screens.report.AccountReportScreensKt;
import id.selberel.pos.ui.screens.shift.ShiftScreensKt;
import id.selberel.pos.ui.screens.transaction.TransactionScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new AccountScreens(navController, index). */
public final class AccountScreens extends ScreenGroup {
    /**
     * Both values go to ScreenGroup, and invoke reads them back as navController and index.
     */
    public AccountScreens(b46 navController, int index) {
        super(navController, index);
    }

    /**
     * Only entry and composer are used by the listed cases, and scope and changed pass through to
     * the default case unchanged.
     */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (index) {
            case 12: // pulihkan_data_lama: restore a backup file (the welcome screen's "Pulihkan Data")
                BackupScreensKt.PulihkanDataScreen(navController, c, 0);
                return h99.a;
            // A null id becomes 0L, so a missing refundTransactionId still opens
            // RefundSuccessScreen, with id 0.
            case 3: { // refund_success/{refundTransactionId}: no argument type declared, so the id comes as text
                Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "refundTransactionId");
                RefundScreensKt.RefundSuccessScreen(navController, id != null ? id : 0L, c, 0);
                return h99.a;
            }
            case 5: // report/shift_history
                ShiftScreensKt.ShiftHistoryScreen(navController, c, 0);
                return h99.a;
            // Only transactionId is read here, and the route's shareAsPdf option is not passed on
            // to ReceiptPreviewScreen.
            case 9: { // receipt_preview/{transactionId}?shareAsPdf=..
                Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "transactionId");
                TransactionScreensKt.ReceiptPreviewScreen(navController, id != null ? id : 0L, c, 0);
                return h99.a;
            }
            case 11: { // transaction_detail/{transactionId}: no argument type declared, so the id comes as text
                Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "transactionId");
                TransactionScreensKt.TransactionDetailScreen(navController, id != null ? id : 0L, c, 0);
                return h99.a;
            }
            case 23: // menu_permissions: the cashier role's access to each home menu
                PermissionScreensKt.MenuPermissionsScreen(navController, c, 0);
                return h99.a;
            case 21: // settings: the first commit's ShowSettingsScreen with the hub's entries
                SettingsParts.SettingsScreen(navController, c, 0);
                return h99.a;
            case 10: // activation
                LicenseScreensKt.ActivationScreen(navController, c, 0);
                return h99.a;
            case 14: // welcome_choice
                FirstRunScreensKt.WelcomeChoiceScreen(navController, c, 0);
                return h99.a;
            case 15: // setup_owner
                FirstRunScreensKt.SetupOwnerScreen(navController, c, 0);
                return h99.a;
            case 16: // setup_store
                FirstRunScreensKt.SetupStoreScreen(navController, c, 0);
                return h99.a;
            case 17: // setup_business
                FirstRunScreensKt.SetupBusinessScreen(navController, c, 0);
                return h99.a;
            case 18: // login
                LoginScreenKt.LoginScreen(navController, c, 0);
                return h99.a;
            case 26: // customer_import
                CustomerImportScreenKt.CustomerImportScreen(navController, c, 0);
                return h99.a;
            // Indices 24 and 25 fall through to the same customer list screen.
            case 24: // customers
            case 25: // customers_list
                CustomerScreensKt.CustomerListScreen(navController, c, 0);
                return h99.a;
            case 27: // overdue_debts
                DebtScreensKt.OverdueDebtsScreen(navController, c, 0);
                return h99.a;
            case 29: // customer_debt_list
                DebtScreensKt.CustomerDebtListScreen(navController, c, 0);
                return h99.a;
            case 28: // customer_points
                LoyaltyScreensKt.CustomerPointsScreen(navController, c, 0);
                return h99.a;
            case 0: // report/customer_debt
                AccountReportScreensKt.CustomerDebtReportScreen(navController, c, 0);
                return h99.a;
            case 1: // report/customer_debt_payment
                AccountReportScreensKt.CustomerDebtPaymentReportScreen(navController, c, 0);
                return h99.a;
            case 2: // report/customer_sales
                AccountReportScreensKt.CustomerSalesReportScreen(navController, c, 0);
                return h99.a;
            case 4: // report/customer_loyalty
                AccountReportScreensKt.CustomerLoyaltyReportScreen(navController, c, 0);
                return h99.a;
            case 6: // report/purchase_period
                AccountReportScreensKt.PurchasePeriodReportScreen(navController, c, 0);
                return h99.a;
            case 7: // report/supplier_debt
                AccountReportScreensKt.SupplierDebtReportScreen(navController, c, 0);
                return h99.a;
            case 8: // report/supplier_payment
                AccountReportScreensKt.SupplierPaymentReportScreen(navController, c, 0);
                return h99.a;
            case 19: // user_management
                UserScreensKt.UserManagementScreen(navController, c, 0);
                return h99.a;
            // Passing null as the user id opens the form empty.
            case 20: // user_form: a new user
                UserScreensKt.UserFormScreen(navController, null, c, 0);
                return h99.a;
            // Unlike cases 3, 9 and 11, the id is passed as is, so a null from KasirRouteArgs.id
            // opens the same empty form as case 20.
            case 22: { // user_form/{userId}: no argument type declared, so the id comes as text
                Long id = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "userId");
                UserScreensKt.UserFormScreen(navController, id, c, 0);
                return h99.a;
            }
            case 13: // cloud_restore_onboarding: restore from the cloud at first run, and its licence
                CloudScreensKt.CloudRestoreOnboardingScreen(navController, c, 0);
                return h99.a;
            // Delegating with the original four arguments lets ScreenGroup render routes whose
            // indices are not listed here.
            default:
                return super.invoke(scope, entry, composer, changed);
        }
    }
}

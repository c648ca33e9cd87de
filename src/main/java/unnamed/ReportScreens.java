/*
 * Picks and draws the screen for one navigation route, chosen by the index this instance was built
 * with. Each call passes the navController held by ScreenGroup and the cast composer. Every
 * handled index matches exactly one branch and returns h99.a at once, so the order of the checks
 * does not change the result. Only the routes with path arguments (23 and 6) read the back-stack
 * entry's arguments. Every screen call gets a literal 0 in place of the caller's changed value.
 * Any index not listed is handed to ScreenGroup's own invoke.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.cloud.CloudScreensKt;
import id.selberel.pos.ui.screens.info.InfoScreensKt;
import id.selberel.pos.ui.screens.loyalty.LoyaltyScreensKt;
import id.selberel.pos.ui.screens.report.AccountReportScreensKt;
import id.selberel.pos.ui.screens.report.FinanceReportScreensKt;
import id.selberel.pos.ui.screens.report.ProfitReportScreensKt;
import id.selberel.pos.ui.screens.report.SalesReportScreensKt;
import id.selberel.pos.ui.screens.settings.StoreSettingsScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new ReportScreens(navController, index). */
public final class ReportScreens extends ScreenGroup {
    /**
     * The index picks which branch of invoke runs, and navController is the controller every
     * screen is given.
     */
    public ReportScreens(b46 navController, int index) {
        super(navController, index);
    }

    /**
     * The scope and changed arguments go only to the fallback call. Each branch casts composer to
     * Composer and, where a route needs arguments, casts entry to NavBackStackEntry.
     */
    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (index == 0) {
            // changelog: the release notes
            InfoScreensKt.ChangelogScreen(navController, (Composer) composer, 0);
            // Returning straight after the screen keeps later branches and the fallback from also
            // composing for this index.
            return h99.a;
        }
        if (index == 23) {
            // kasir/{cartJson}?customerId=...: the cashier started from a given cart
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            // cartJson and customerId are both read from the same arguments Bundle through
            // KasirRouteArgs. The four nulls fill the remaining KasirScreen parameters.
            KasirScreenKt.KasirScreen(navController, KasirRouteArgs.text(arguments, "cartJson"), KasirRouteArgs.id(arguments, "customerId"),
                    null, null, null, null, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 5) {
            // multi_kasir
            id.selberel.pos.ui.screens.settings.SettingsScreensKt.MultiKasirScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 1) {
            // loyalty_settings
            LoyaltyScreensKt.LoyaltySettingsScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 6) {
            // loyalty_product_selection/{filterMode}
            String filterMode = KasirRouteArgs.text(((NavBackStackEntry) entry).getArguments(), "filterMode");
            // A missing filterMode argument falls back to "INCLUDE", so the selection screen
            // always receives a mode string, never null.
            LoyaltyScreensKt.LoyaltyProductSelectionScreen(navController, filterMode != null ? filterMode : "INCLUDE", (Composer) composer, 0);
            return h99.a;
        }
        // Indices 3 and 4 share one branch and are split inside it. Neither screen reads the
        // entry.
        if (index == 3 || index == 4) {
            // document_number_settings, notification_settings: no arguments read
            if (index == 3) {
                StoreSettingsScreensKt.DocumentNumberSettingsScreen(navController, (Composer) composer, 0);
            } else {
                StoreSettingsScreensKt.NotificationSettingsScreen(navController, (Composer) composer, 0);
            }
            return h99.a;
        }
        // Indices 22 and 24 are the account report screens (stock status and batch expiry), and
        // both take only the controller and composer.
        if (index == 22) {
            // report/stock_status
            AccountReportScreensKt.StockStatusReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 24) {
            // report/batch_expiry
            AccountReportScreensKt.BatchExpiryReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Indices 11 to 14 and 26 draw the finance reports, none of which reads route arguments.
        if (index == 11) {
            // report/cash_flow
            FinanceReportScreensKt.CashFlowReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 12) {
            // report/customer_deposit
            FinanceReportScreensKt.CustomerDepositReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 13) {
            // report/monthly
            FinanceReportScreensKt.MonthlyReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 14) {
            // report/expense_category
            FinanceReportScreensKt.ExpenseCategoryReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 26) {
            // report/expense_period
            FinanceReportScreensKt.ExpensePeriodReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Indices 15 to 21, 25 and 29 draw the sales reports. Report routes are spread over
        // non-adjacent indices, so matching goes by exact value, never by range.
        if (index == 15) {
            // report/product_sales
            SalesReportScreensKt.ProductSalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 16) {
            // report/bundle_sales
            SalesReportScreensKt.BundleSalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 17) {
            // report/detailed_sales
            SalesReportScreensKt.DetailedSalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 18) {
            // report/variant_sales
            SalesReportScreensKt.VariantSalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 19) {
            // report/category_sales
            SalesReportScreensKt.CategorySalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 20) {
            // report/payment_method
            SalesReportScreensKt.PaymentMethodReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 21) {
            // report/order_type
            SalesReportScreensKt.OrderTypeReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 25) {
            // report/best_worst_performers
            SalesReportScreensKt.BestWorstReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 29) {
            // report/user_sales
            SalesReportScreensKt.UserSalesReportScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Indices 7 to 10, 27 and 28 come from the profit report screens, and the report menu
        // itself is among them.
        if (index == 7) {
            // reports: the report menu
            ProfitReportScreensKt.ReportMenuRoute(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 8) {
            // report/executive_summary
            ProfitReportScreensKt.ExecutiveSummaryScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 9) {
            // report/sales_period
            ProfitReportScreensKt.SalesPeriodScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 10) {
            // report/profit_loss
            ProfitReportScreensKt.ProfitLossScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 27) {
            // report/product_margin
            ProfitReportScreensKt.ProductMarginScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 28) {
            // report/transaction_profit
            ProfitReportScreensKt.TransactionProfitScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // Index 2 is the last index handled here before the fallback.
        if (index == 2) {
            // sync: the cloud sync card, its notice and its licence
            CloudScreensKt.SyncScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        // An index not matched above, for example 30, reaches ScreenGroup's invoke with the
        // original four arguments unchanged.
        return super.invoke(scope, entry, composer, changed);
    }
}

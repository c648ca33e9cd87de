/*
 * Turns a navigator and a numeric route index into a no-argument click action. invoke either pops
 * the back stack through SafeNavigation or navigates to a fixed route string chosen by the index.
 * b forwards to invoke, so the same object works wherever either interface is expected.
 */
package unnamed;

import id.selberel.pos.util.SafeNavigation;

public final class RouteNavigator implements Action, yd4 {
    /**
     * Indices 0 to 5 and 7 pop back, 6 opens the promo form, and 8 to 28 open the report routes in
     * switch order. Every other value, including 29 and negative numbers, opens the variant-sales
     * report.
     */
    public final int routeIndex;
    /**
     * The navigator is stored once and used by every branch. The object has no other state, so a
     * given instance performs the same navigation on each call.
     */
    public final Navigator navController;

    public RouteNavigator(Navigator navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int routeIndex = this.routeIndex;
        // The same result object is returned from every branch, so callers get back nothing that
        // depends on the route.
        kotlin.Unit result = h99.a;
        Navigator navController = this.navController;
        // Every case returns immediately, so no case falls through into the next, and the popBack
        // cases all have the same effect.
        switch (routeIndex) {
            case 0: 
                SafeNavigation.popBack(navController);
                return result;
            case 1: 
                SafeNavigation.popBack(navController);
                return result;
            case 2: 
                SafeNavigation.popBack(navController);
                return result;
            case 3: 
                SafeNavigation.popBack(navController);
                return result;
            case 4: 
                SafeNavigation.popBack(navController);
                return result;
            case 5: 
                SafeNavigation.popBack(navController);
                return result;
            case 6: 
                // This is the only forward navigation outside the report routes.
                Navigator.navigate(navController, "redemption_promo_form");
                return result;
            case 7: 
                SafeNavigation.popBack(navController);
                return result;
            case 8: 
                // The report routes share the report/ prefix; for example, index 8 goes to
                // report/monthly and index 28 to report/detailed_sales.
                Navigator.navigate(navController, "report/monthly");
                return result;
            case 9: 
                Navigator.navigate(navController, "report/product_margin");
                return result;
            case 10: 
                Navigator.navigate(navController, "report/transaction_profit");
                return result;
            case 11: 
                Navigator.navigate(navController, "report/cash_flow");
                return result;
            case 12: 
                Navigator.navigate(navController, "report/expense_period");
                return result;
            case 13: 
                Navigator.navigate(navController, "report/expense_category");
                return result;
            case 14: 
                Navigator.navigate(navController, "report/stock_status");
                return result;
            case 15: 
                Navigator.navigate(navController, "report/best_worst_performers");
                return result;
            case 16: 
                Navigator.navigate(navController, "report/batch_expiry");
                return result;
            case 17: 
                Navigator.navigate(navController, "report/customer_debt");
                return result;
            case 18: 
                Navigator.navigate(navController, "report/customer_debt_payment");
                return result;
            case 19: 
                Navigator.navigate(navController, "report/customer_sales");
                return result;
            case 20: 
                Navigator.navigate(navController, "report/customer_loyalty");
                return result;
            case 21: 
                Navigator.navigate(navController, "report/customer_deposit");
                return result;
            case 22: 
                Navigator.navigate(navController, "report/purchase_period");
                return result;
            case 23: 
                Navigator.navigate(navController, "report/supplier_debt");
                return result;
            case 24: 
                Navigator.navigate(navController, "report/supplier_payment");
                return result;
            case 25: 
                Navigator.navigate(navController, "report/sales_period");
                return result;
            case 26: 
                Navigator.navigate(navController, "report/product_sales");
                return result;
            case 27: 
                Navigator.navigate(navController, "report/bundle_sales");
                return result;
            case 28: 
                Navigator.navigate(navController, "report/detailed_sales");
                return result;
        }
        // Reached only when no case matched, so this route is the fallback for index 29 and any
        // value outside 0 to 28.
        Navigator.navigate(navController, "report/variant_sales");
        return result;
    }

    /** yd4's name for invoke (the report menu holds its clicks as yd4). */
    @Override
    public Object b() {
        return invoke();
    }
}

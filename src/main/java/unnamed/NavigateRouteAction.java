/*
 * Performs one navigation action, chosen by the index captured at construction, when invoked with
 * no arguments. Most indexes push a fixed route string onto the navigator. Several indexes, and
 * any index not listed, go back through SafeNavigation, while index 12 alone calls navigateUp
 * directly. The unit result is returned after every branch.
 */
package unnamed;

import id.selberel.pos.util.SafeNavigation;

/**
 * One class serves many call sites, each creating it with its own index instead of writing a
 * separate lambda.
 */
public final class NavigateRouteAction implements NoArgFunction {
    public final Navigator $navController;
    /**
     * Fixed when constructed; the same instance always performs the same action.
     */
    public final int $routeIndex;

    public NavigateRouteAction(Navigator navController, int routeIndex) {
        this.$navController = navController;
        this.$routeIndex = routeIndex;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitResult.instance;
        Navigator navigator = this.$navController;
        // Each index maps to one route; back actions and unknown indexes use safe navigation
        switch (this.$routeIndex) {
            case 0:
                // Route strings are passed unchanged, so they must match the destinations
                // registered with the navigator.
                Navigator.navigate(navigator, "tier_locked/product_limit");
                return unit;
            case 1:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 2:
                Navigator.navigate(navigator, "bundles");
                return unit;
            case 3:
                Navigator.navigate(navigator, "bulk_discounts");
                return unit;
            case 4:
                Navigator.navigate(navigator, "redemption_promos");
                return unit;
            case 5:
                Navigator.navigate(navigator, "buy_get_free_promos");
                return unit;
            case 6:
                Navigator.navigate(navigator, "barcode_print");
                return unit;
            case 7:
                Navigator.navigate(navigator, "product_import");
                return unit;
            case 8:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 9:
                Navigator.navigate(navigator, "products_list");
                return unit;
            case 10:
                Navigator.navigate(navigator, "expiring_products");
                return unit;
            case 11:
                Navigator.navigate(navigator, "price_tier_products");
                return unit;
            case 12:
                // Calls the navigator's own navigateUp instead of SafeNavigation.navigateBack,
                // unlike the other back actions.
                navigator.navigateUp();
                return unit;
            case 13:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 14:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 15:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 16:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 17:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 18:
                Navigator.navigate(navigator, "supplier_returns");
                return unit;
            case 19:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 20:
                Navigator.navigate(navigator, "suppliers");
                return unit;
            case 21:
                Navigator.navigate(navigator, "purchase_orders");
                return unit;
            case 22:
                Navigator.navigate(navigator, "consignments");
                return unit;
            case 23:
                Navigator.navigate(navigator, "price_notes");
                return unit;
            case 24:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 25:
                SafeNavigation.navigateBack(navigator);
                return unit;
            case 26:
                // The route carries a trailing 0 path segment, as does purchase_order_form below.
                Navigator.navigate(navigator, "supplier_form/0");
                return unit;
            case 27:
                Navigator.navigate(navigator, "purchase_order_form/0");
                return unit;
            case 28:
                SafeNavigation.navigateBack(navigator);
                return unit;
            default:
                // An index outside 0 to 28 does not fail; it falls back to going back.
                SafeNavigation.navigateBack(navigator);
                return unit;
        }
    }
}

package unnamed;

import id.selberel.pos.util.SessionManager;

/**
 * Dashboard card clicks that open a detail list, only while the user may see details (showDetails): 0 = shop balance
 * (saldo), 1 = low stock, 2 = loss-making products, 3 = near-expiry products, 4 = customer deposits (customers),
 * 5 = pre-orders (customer_orders), 6 = the header (business_settings, owner only).
 */
public final class SessionNavAction implements yd4 {
    public final boolean showDetails;
    public final SessionManager sessionManager;
    public final b46 navController;
    public final int index;

    public SessionNavAction(boolean showDetails, SessionManager sessionManager, b46 navController, int index) {
        this.showDetails = showDetails;
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Object b() {
        if (!showDetails) return h99.a;
        String route;
        switch (index) {
            case 0: route = "saldo"; break;
            case 1: route = "low_stock"; break;
            case 2: route = "loss_making"; break;
            case 3: route = "expiring_products"; break;
            case 4: route = "customers"; break;
            case 5: route = "customer_orders?initialTab=0"; break;
            case 6:
                if (sessionManager.getRole() != id.selberel.pos.data.entity.UserRole.OWNER) return h99.a;
                route = "business_settings";
                break;
            default: throw new IllegalStateException("SessionNavAction " + index + " is not built");
        }
        b46.e(navController, route);
        return h99.a;
    }
}

/*
 * b() turns index into a route and passes it, with navController, to b46.e, returning h99.a either
 * way; the fields are fixed at construction, so one instance always takes the same route.
 */
package unnamed;

import id.selberel.pos.util.SessionManager;

/**
 * The day's figure cards: 0 = sales (reports), 1 = transactions, 2 = expenses, the latter two for the dashboard's
 * from..to range. Only while the user may see details.
 */
public final class DateRangeNavAction implements yd4 {
    public final boolean showDetails;
    public final SessionManager sessionManager;
    public final b46 navController;
    public final long from;
    public final long to;
    public final int index;

    public DateRangeNavAction(boolean showDetails, SessionManager sessionManager, b46 navController, long from, long to, int index) {
        this.showDetails = showDetails;
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.from = from;
        this.to = to;
        this.index = index;
    }

    @Override
    public Object b() {
        if (!showDetails) return h99.a;
        switch (index) {
            case 0: b46.e(navController, "reports"); break;
            // from and to go into the route as plain decimal longs: from 1000 and to 2000 give
            // transactions?startDate=1000&endDate=2000.
            case 1: b46.e(navController, "transactions?startDate=" + from + "&endDate=" + to); break;
            case 2: b46.e(navController, "expenses?startDate=" + from + "&endDate=" + to); break;
            // Any index other than 0, 1 or 2 throws instead of doing nothing.
            default: throw new IllegalStateException("DateRangeNavAction " + index + " is not built");
        }
        return h99.a;
    }
}

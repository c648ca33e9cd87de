package unnamed;

import id.selberel.pos.util.SessionManager;

/** The profile card's click: the open stock load (kanvas_detail) when there is one, else the sign-out options. */
public final class StockLoadNavAction implements yd4 {
    public final boolean showDetails;
    public final SessionManager sessionManager;
    public final b46 navController;
    public final long stockLoadId;

    public StockLoadNavAction(boolean showDetails, SessionManager sessionManager, b46 navController, long stockLoadId) {
        this.showDetails = showDetails;
        this.sessionManager = sessionManager;
        this.navController = navController;
        this.stockLoadId = stockLoadId;
    }

    @Override
    public Object b() {
        b46.e(navController, stockLoadId > 0L ? "kanvas_detail/" + stockLoadId : "logout_options");
        return h99.a;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.data.entity.StockLoad;

/**
 * The home route's composables: show (RouteHandler case 19, the dashboard screen), the sync status card, the stock
 * load banner and the outside-shift notice the dashboard body draws.
 */
public final class CheckoutFlow {
    private CheckoutFlow() {}

    /** The home screen (RouteHandler passes its nav controller and leaves the other arguments to their defaults). */
    public static void show(Object navController, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
            Object a7, Object a8, Object a9, Object a10, Object a11, Object composer, int changed) {
        HomeScreen.HomeScreen((b46) navController, (Composer) composer, 0);
    }

    public static void syncStatus(boolean showSummary, boolean isSyncing, boolean isShiftOpen, boolean isPaused,
            Long dismissedAt, int pendingCount, int expiringCount, long lastUpdated, Integer warningCount,
            Long lastSaleTime, Object composer, int changed) {
        DashboardParts.SyncStatusView(showSummary, isSyncing, isShiftOpen, isPaused, dismissedAt, pendingCount,
                expiringCount, lastUpdated, warningCount, lastSaleTime, (Composer) composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void stockLoadBanner(StockLoad stockLoad, yd4 onClick, Object composer, int changed) {
        DashboardParts.StockLoadBannerView(stockLoad, (kotlin.jvm.functions.Function0) onClick, (Composer) composer, 0);
    }

    public static void outsideShiftNotice(double total, int count, int changed, Object composer) {
        DashboardParts.OutsideShiftNoticeView(total, count, (Composer) composer, 0);
    }
}

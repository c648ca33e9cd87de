package unnamed;

import androidx.navigation.NavController;

/** Navigation clicks as the held-order screen wires them: kind 12 opens the cashier with an empty cart, 13 goes back home; kinds 0-6 open the report menu's reports; 21 opens the multi-cashier settings (the settings' Multi-Kasir row). */
public final class ReportNavigationTask implements Function0, yd4 {
    public final NavController navigator;
    public final int kind;

    public ReportNavigationTask(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                navigator.navigate("report/category_sales");
                break;
            case 1:
                navigator.navigate("report/user_sales");
                break;
            case 2:
                navigator.navigate("report/payment_method");
                break;
            case 3:
                navigator.navigate("report/executive_summary");
                break;
            case 4:
                navigator.navigate("report/shift_history");
                break;
            case 5:
                navigator.navigate("report/order_type");
                break;
            case 6:
                navigator.navigate("report/profit_loss");
                break;
            case 12:
                navigator.popBackStack("home", false);
                navigator.navigate("kasir?cartJson=clear");
                break;
            case 13:
                navigator.popBackStack("home", false);
                break;
            case 21:
                navigator.navigate("multi_kasir");
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** yd4's name for invoke (the report menu holds its clicks as yd4). */
    @Override
    public Object b() {
        return invoke();
    }
}

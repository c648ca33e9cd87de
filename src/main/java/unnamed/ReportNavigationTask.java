package unnamed;

import androidx.navigation.NavController;

/** Navigation clicks as the held-order screen wires them: kind 12 opens the cashier with an empty cart, 13 goes back home. */
public final class ReportNavigationTask implements Function0 {
    public final NavController navigator;
    public final int kind;

    public ReportNavigationTask(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                navigator.popBackStack("home", false);
                navigator.navigate("kasir?cartJson=clear");
                break;
            case 13:
                navigator.popBackStack("home", false);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

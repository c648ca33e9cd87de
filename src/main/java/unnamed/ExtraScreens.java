package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import id.selberel.pos.ui.screens.customer.CustomerScreensKt;
import id.selberel.pos.ui.screens.settings.DeviceTransferScreensKt;
import id.selberel.pos.ui.screens.settings.PaymentMethodScreensKt;

/** Screens of the routes AppNavGraphBuilder registers with new ExtraScreens(navController, index). */
public final class ExtraScreens extends ScreenGroup {
    public ExtraScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (index == 0) {
            // customer_form/{customerId}: 0 is a new customer; the id comes as text (no argument type declared)
            Long customerId = KasirRouteArgs.id(((NavBackStackEntry) entry).getArguments(), "customerId");
            CustomerScreensKt.CustomerFormScreen(navController, customerId != null ? customerId : 0L, (Composer) composer, 0);
            return h99.a;
        }
        if (index == 1) {
            // payment_methods
            PaymentMethodScreensKt.PaymentMethodListScreen(navController, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        if (index == 2) {
            // finish_migration_guide (NavigationHelper): the rest of the move once this phone's data is saved
            DeviceTransferScreensKt.FinishMigrationGuideScreen(navController, (Composer) composer, 0);
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }
}

package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

/** Screens of the routes AppNavGraphBuilder registers with new CustomerScreens(navController, index). */
public final class CustomerScreens extends ScreenGroup {
    public CustomerScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (index == 6) {
            // customer_deposit_history/{customerId}: the route declares no argument types, so the id comes as text
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            String customerId = arguments != null ? arguments.getString("customerId") : null;
            ComposeDeposit.DepositDetail(navController, customerId != null ? Long.parseLong(customerId) : 0L, null, null, zf4.wrap((Composer) composer), 0);
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }
}

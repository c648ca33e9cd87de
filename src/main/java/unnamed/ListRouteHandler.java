package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** The destination listener SelberelNavigation keeps on the controller: logs each route shown. */
public final class ListRouteHandler implements NavController.OnDestinationChangedListener {
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Log.d("Navigation", "route: " + destination.getRoute());
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

/**
 * Screens of the routes AppNavGraphBuilder registers with new SalesScreens(navController, index): each index is that
 * case of RouteHandler (0-28; 29, low_stock, is its default case), given the scope, the entry and the composer
 * wrapped as RouteHandler takes them.
 */
public final class SalesScreens extends ScreenGroup {
    private final RouteHandler handler;

    public SalesScreens(b46 navController, int index) {
        super(navController, index);
        this.handler = new RouteHandler(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return handler.invoke(new RequestContext(scope), new NavEntry((NavBackStackEntry) entry), zf4.wrap((Composer) composer), changed);
    }
}

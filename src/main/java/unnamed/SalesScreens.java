package unnamed;

/**
 * Screens of the routes AppNavGraphBuilder registers with new SalesScreens(navController, index).
 * RouteHandler (left out until the screens it calls are built) is this dispatch, indexes 0-29.
 */
public final class SalesScreens extends ScreenGroup {
    public SalesScreens(b46 navController, int index) {
        super(navController, index);
    }
}

package unnamed;

/**
 * Screens of the routes AppNavGraphBuilder registers with new SalesScreens(navController, index).
 * RouteHandler (left out until the screens it calls are built) is this dispatch, indexes 0-29.
 */
public final class SalesScreens extends ScreenGroup {
    public SalesScreens(b46 navController, int index) {
        super(navController, index);
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (index == 19) {
            // home: as RouteHandler case 19, CheckoutFlow.show (the home screen drawing DashboardContent), no arguments read
            CheckoutFlow.show(navController, null, null, null, null, null, null, null, null, null, null, null, composer, 0);
            return h99.a;
        }
        return super.invoke(scope, entry, composer, changed);
    }
}

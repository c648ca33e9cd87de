/*
 * Holds a set of argument-free actions run on one shared navController, where the constructor's
 * classId picks the action each call to b performs. Most ids go up or back through
 * SafeNavigation.navigateUp; others open a named route through b46.e or d, or toggle a flag based
 * on navController state. Every branch except id 2 returns the shared h99.a.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.util.SafeNavigation;

public final class NavigationAction3 implements yd4 {

    /**
     * Selects the branch in b. Values 0 to 28 have their own cases, and every other value runs the
     * default pop-or-go-home branch.
     */
    public final int classId;

    /**
     * The one object every branch reads or navigates with. Its fields f, g, a and b are read
     * directly, so it must be fully set up before b is called.
     */
    public final b46 navController;

    public NavigationAction3(b46 navController, int i) {

        this.classId = i;

        this.navController = navController;

    }

    @Override
    public final Object b() {

        switch (this.classId) {

            case 0:

                // Calling getClass on INSTANCE only forces a null check; its result is thrown
                // away. The same pattern repeats in every navigateUp case.
                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 1:

                // Passes true only when g is set and b() is greater than 1; for example, g true
                // with b() returning 1 passes false.
                this.navController.f.f(this.navController.g && this.navController.b() > 1);

                return h99.a;

            case 2: {

                b46 navController = this.navController;

                // Reads context and sessionStore and null-checks both with getClass, but neither
                // is passed on; only a fresh ScreenState is returned.
                Context context = navController.a;
                SessionStore sessionStore = navController.b.s;
                context.getClass();
                sessionStore.getClass();

                return new ScreenState();
            }

            case 3:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 4:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 5:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 6:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 7:

                // Cases 7 to 11 and 24 to 26 differ only in the route string given to b46.e; 24
                // and 25 use the same route.
                b46.e(this.navController, "tier_locked/transaction_limit");

                return h99.a;

            case 8:

                b46.e(this.navController, "tier_locked/checkout_split");

                return h99.a;

            case 9:

                b46.e(this.navController, "tier_locked/deposit");

                return h99.a;

            case 10:

                b46.e(this.navController, "tier_locked/checkout_preorder");

                return h99.a;

            case 11:

                b46.e(this.navController, "tier_locked/checkout_points");

                return h99.a;

            case 12:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 13:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 14:

                // Uses d with a route name and an IntRouteFactory whose argument (23 here, 24 in
                // case 15) differs per case.
                this.navController.d("kasir", new IntRouteFactory(23));

                return h99.a;

            case 15:

                this.navController.d("home", new IntRouteFactory(24));

                return h99.a;

            case 16:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 17:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 18:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 19:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 20:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 21:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 22:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 23:

                // Unlike the other navigateUp cases, any Exception from the call is swallowed, so
                // this action still returns h99.a when navigation fails.
                try {

                    SafeNavigation.INSTANCE.getClass();

                    SafeNavigation.navigateUp(this.navController);

                } catch (Exception unused) {
                }

                return h99.a;

            case 24:

                b46.e(this.navController, "tier_locked/business_multiunit");

                return h99.a;

            case 25:

                b46.e(this.navController, "tier_locked/business_multiunit");

                return h99.a;

            case 26:

                b46.e(this.navController, "settings");

                return h99.a;

            case 27:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            case 28:

                SafeNavigation.INSTANCE.getClass();

                SafeNavigation.navigateUp(this.navController);

                return h99.a;

            default:
                // Pop the back stack; go home when nothing could be popped.
                try {
                    b46 navController = this.navController;

                    SafeNavigation.INSTANCE.getClass();

                    boolean popped;

                    try {

                        // A false result, or any exception from this call, leads to the home
                        // fallback below.
                        popped = navController.g();

                    } catch (IllegalStateException e) {
                        // An IllegalStateException is logged with its own message and is otherwise
                        // handled just like any other failure.
                        Logger.warn("popBackStack racing with predictive back transition: ", e.getMessage(), "SafeNavigation");

                        popped = false;
                    } catch (Throwable e2) {

                        Logger.warn("popBackStack unexpected error: ", e2.getMessage(), "SafeNavigation");

                        popped = false;
                    }

                    if (!popped) {
                        navController.d("home", new QueryTask(6));
                    }

                } catch (Exception unused2) {
                    // Runs only when the pop path or the first fallback throws an Exception, and
                    // uses a different QueryTask id than the fallback above.
                    this.navController.d("home", new QueryTask(7));
                }
                return h99.a;
        }

    }
}

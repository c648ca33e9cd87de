package unnamed;

/** A navigation click over the app's NavController, by kind: 0 starts a new sale, 6 and 19 go back (popBackStack). */
public final class FunctionWrapper implements Action, NoArgFunction {
    public final Object navController;
    public final int kind;

    public FunctionWrapper(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0 && navController instanceof b46) {
            return newSale((b46) navController);
        }
        if (navController instanceof androidx.navigation.NavController) {
            ((androidx.navigation.NavController) navController).popBackStack();
        }
        return h99.a;
    }

    /** Done on a sale's success screen (RouteHandler kinds: FunctionWrapper 0, CallbackWrapper 20): back to home, then the cashier with an empty cart. */
    public static Object newSale(b46 navController) {
        navController.popBackStack("home", false);
        b46.e(navController, "kasir?cartJson=clear");
        return h99.a;
    }
}

package unnamed;

/** A navigation click over the app's NavController, by kind: 6 and 19 go back (popBackStack). */
public final class FunctionWrapper implements Action, NoArgFunction {
    public final Object navController;
    public final int kind;

    public FunctionWrapper(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (navController instanceof androidx.navigation.NavController) {
            ((androidx.navigation.NavController) navController).popBackStack();
        }
        return h99.a;
    }
}

/*
 * A no-argument callback. Each invoke clears the stored session through the repository, then
 * navigates to the "login" route and returns Unit.
 */
package unnamed;

/** The account actions' "Logout" (kind 1): the session is forgotten (AuthRepository.logout), then login opens with the back stack cleared. */
public final class LogoutLambda implements Function0 {
    public final CoroutineScope scope;
    public final AuthRepository authRepository;
    public final NavController navController;
    public final int kind;

    public LogoutLambda(CoroutineScope scope, AuthRepository authRepository, NavController navController, int kind) {
        this.scope = scope;
        this.authRepository = authRepository;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Logout runs before navigation, so the session is already gone when the login destination
        // is built.
        authRepository.logout();
        ((androidx.navigation.NavController) navController).navigate("login",
                androidx.navigation.NavOptionsBuilderKt.navOptions(options -> {
                    // popUpTo(0) with inclusive true clears every back stack entry, so Back from
                    // login cannot reach the signed-in screens.
                    options.popUpTo(0, pop -> {
                        pop.setInclusive(true);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }));
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new AccountScreens(navController, index). */
public final class AccountScreens extends ScreenGroup {
    public AccountScreens(b46 navController, int index) {
        super(navController, index);
    }
}

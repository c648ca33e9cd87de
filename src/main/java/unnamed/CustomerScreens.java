package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new CustomerScreens(navController, index). */
public final class CustomerScreens extends ScreenGroup {
    public CustomerScreens(b46 navController, int index) {
        super(navController, index);
    }
}

package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new ProductScreens(navController, index). */
public final class ProductScreens extends ScreenGroup {
    public ProductScreens(b46 navController, int index) {
        super(navController, index);
    }
}

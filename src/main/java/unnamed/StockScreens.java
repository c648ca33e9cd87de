package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new StockScreens(navController, index). */
public final class StockScreens extends ScreenGroup {
    public StockScreens(b46 navController, int index) {
        super(navController, index);
    }
}

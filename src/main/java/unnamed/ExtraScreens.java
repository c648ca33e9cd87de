package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new ExtraScreens(navController, index). */
public final class ExtraScreens extends ScreenGroup {
    public ExtraScreens(b46 navController, int index) {
        super(navController, index);
    }
}

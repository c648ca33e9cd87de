package unnamed;

/** Screens of the routes AppNavGraphBuilder registers with new ReportScreens(navController, index). */
public final class ReportScreens extends ScreenGroup {
    public ReportScreens(b46 navController, int index) {
        super(navController, index);
    }
}

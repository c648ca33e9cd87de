package unnamed;

/**
 * Routes of the graph that AppNavGraphBuilder does not register itself: finish_migration_guide,
 * which PosActionContinuation2 opens when a migration guide is resumed.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void linkGraph(x36 navGraphBuilder, b46 navController) {
        psa.c(navGraphBuilder, "finish_migration_guide", null, tra.e(-1640231071, new ExtraScreens(navController, 2)), 254);
    }
}

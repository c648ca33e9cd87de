package unnamed;

/**
 * The app's NavController (b46) under the name Navigator: b46 implements it, so navigate(String) is
 * NavController's navigate(route) with no options.
 */
public interface Navigator {
    void navigate(String route);

    /** NavController's navigateUp. */
    boolean navigateUp();

    /** navController.navigate(route). */
    static void navigate(Navigator navController, String route) {
        navController.navigate(route);
    }
}

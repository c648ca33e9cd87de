package unnamed;

/** The app's NavController (b46) under the name the product list holds it by. */
public interface NavController {
    /** navigate(route) on the app's NavController. */
    static void navigateTo(NavController navController, String route) {
        b46.e((b46) navController, route);
    }
}

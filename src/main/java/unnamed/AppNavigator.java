package unnamed;

/**
 * The app's NavController (b46) as the screen actions hold it (PosActionRunner): controller is the b46 itself;
 * navigate(navigator, route) is navigate(route), navigateWith(route, options) navigate(route) { options }.
 */
public final class AppNavigator {
    public final b46 controller;

    public AppNavigator(b46 controller) {
        this.controller = controller;
    }

    public static void navigate(AppNavigator navigator, String route) {
        navigator.controller.navigate(route);
    }

    public final <T extends ae4> void navigateWith(String route, T options) {
        controller.d(route, options);
    }

    /** popBackStack(). */
    public final boolean back() {
        return controller.popBackStack();
    }
}

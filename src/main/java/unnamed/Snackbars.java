package unnamed;

/** The restart block of CategoryScreenContent case 4 (a composable of the expense screens, not built yet): draws nothing. */
public final class Snackbars {
    private Snackbars() {
    }

    public static void snackbar(int changed, androidx.compose.runtime.Composer composer) {
    }
}

package unnamed;

import androidx.navigation.NavBackStackEntry;

/** Hands a result back to the previous screen: its savedStateHandle[key] = value, then this screen is popped. */
public final class ResultNavHelper {
    private ResultNavHelper() {
    }

    public static void navigate(b46 navController, String key, Object value) {
        NavBackStackEntry previous = navController.getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set(key, value);
        }
        navController.popBackStack();
    }
}

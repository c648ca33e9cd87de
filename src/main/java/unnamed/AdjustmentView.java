package unnamed;

/** The app's NavController under the name the decompiled files give it (b46 is one). */
public interface AdjustmentView {
    /** NavController.previousBackStackEntry. */
    default androidx.navigation.NavBackStackEntry previousEntry() {
        return ((androidx.navigation.NavController) this).getPreviousBackStackEntry();
    }
}

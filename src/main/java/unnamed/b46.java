package unnamed;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/** The app's NavController (SelberelNavigation creates it), with the compiled build's names. */
public class b46 extends NavHostController implements Navigator, AdjustmentView {
    public b46(Context context) {
        super(context);
    }

    /** navigate(route) with no options. */
    public static void e(b46 navController, String route) {
        navController.navigate(route);
    }

    /** addOnDestinationChangedListener. */
    public final void a(NavController.OnDestinationChangedListener listener) {
        addOnDestinationChangedListener(listener);
    }
}

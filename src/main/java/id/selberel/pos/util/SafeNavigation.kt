package id.selberel.pos.util

import android.util.Log
import androidx.navigation.NavController
import unnamed.AdjustmentView
import unnamed.Navigator

/** Navigation calls that do nothing instead of failing when there is nowhere to go. */
object SafeNavigation {
    /** Pops the current route when one lies under it; the first route of the stack stays. */
    @JvmStatic
    fun popBackStack(navController: NavController): Boolean =
        navController.previousBackStackEntry != null && navController.popBackStack()

    /** Back to the previous route (the same as popBackStack). */
    @JvmStatic
    fun navigateBack(navController: NavController): Boolean = popBackStack(navController)

    /** navigateUp, false instead of a failure while a back transition is running. */
    @JvmStatic
    fun navigateUp(navController: NavController): Boolean = try {
        navController.navigateUp()
    } catch (e: IllegalStateException) {
        Log.w("SafeNavigation", "navigateUp racing with predictive back transition: " + e.message)
        false
    }

    /** popBackStack on the app's NavController (every Navigator is one, b46). */
    @JvmStatic
    fun popBack(navigator: Navigator): Boolean = popBackStack(navigator as NavController)

    /** navigateBack on the app's NavController under its AdjustmentView name (b46). */
    @JvmStatic
    fun navigateBack(view: AdjustmentView): Boolean = popBackStack(view as NavController)

    /** navigateBack on the app's NavController under its NavController name (b46). */
    @JvmStatic
    fun navigateBack(navController: unnamed.NavController): Boolean = popBackStack(navController as NavController)

    /** navigateBack on the app's NavController under its Navigator name (b46). */
    @JvmStatic
    fun navigateBack(navigator: Navigator): Boolean = popBackStack(navigator as NavController)
}

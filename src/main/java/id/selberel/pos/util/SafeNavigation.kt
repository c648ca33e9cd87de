package id.selberel.pos.util

import androidx.navigation.NavController
import unnamed.Navigator

/** Navigation calls that do nothing instead of failing when there is nowhere to go. */
object SafeNavigation {
    /** Pops the current route when one lies under it; the first route of the stack stays. */
    @JvmStatic
    fun popBackStack(navController: NavController): Boolean =
        navController.previousBackStackEntry != null && navController.popBackStack()

    /** popBackStack on the app's NavController (every Navigator is one, b46). */
    @JvmStatic
    fun popBack(navigator: Navigator): Boolean = popBackStack(navigator as NavController)
}

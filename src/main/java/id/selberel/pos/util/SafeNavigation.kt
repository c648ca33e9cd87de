package id.selberel.pos.util

import androidx.navigation.NavController

/** Navigation calls that do nothing instead of failing when there is nowhere to go. */
object SafeNavigation {
    /** Pops the current route when one lies under it; the first route of the stack stays. */
    @JvmStatic
    fun popBackStack(navController: NavController): Boolean =
        navController.previousBackStackEntry != null && navController.popBackStack()
}

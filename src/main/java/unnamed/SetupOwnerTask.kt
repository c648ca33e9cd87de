/*
 * For submitState 0, 1 or 2, waits 1.5 seconds and then pops the back stack. Any other value
 * navigates with popUpTo(0) inclusive, to "login" when setupState is positive and to "setup_owner"
 * otherwise.
 */
package unnamed

import id.selberel.pos.util.SafeNavigation
import kotlinx.coroutines.delay

internal class SetupOwnerTask(
    private val submitState: Int,
    private val navController: b46,
    private val setupState: Int,
) {
    suspend fun run() {
        when (submitState) {
            0 -> {
                delay(1500L)
                SafeNavigation.popBackStack(navController)
            }
            1 -> {
                delay(1500L)
                SafeNavigation.popBackStack(navController)
            }
            2 -> {
                delay(1500L)
                SafeNavigation.popBackStack(navController)
            }
            else -> {
                // A setupState of zero or below selects "setup_owner".
                val nextRoute = if (setupState > 0) "login" else "setup_owner"
                navController.d(nextRoute) { popUpTo(0) { inclusive = true } }
            }
        }
    }
}

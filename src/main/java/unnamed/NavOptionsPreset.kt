package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * The navigation options of the app's merged nav-options lambdas, by kind (androidx.navigation navOptions):
 * 15 = back to home first (the payment screen opening payment_success).
 */
fun NavOptionsPreset(kind: Int): NavOptions = when (kind) {
    15 -> navOptions { popUpTo("home") }
    else -> throw IllegalArgumentException("no nav options preset $kind")
}

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The customer form's credit-limit field slots (a ComposableSingletons holder; ProductContentLambda kind 1):
 * colorA the label, colorB the placeholder, colorC the prefix. Stand-in texts: the first commit holds none of the three
 * bodies; the label is the one the customer form shows, placeholder and prefix are the app's usual "0" and "Rp ".
 */
object SheetDefaults {
    @JvmField val colorA: @Composable () -> Unit = { Text("Limit Kredit") }
    @JvmField val colorB: @Composable () -> Unit = { Text("0") }
    @JvmField val colorC: @Composable () -> Unit = { Text("Rp ") }
}

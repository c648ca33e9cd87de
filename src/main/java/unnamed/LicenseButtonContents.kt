/*
 * Holds one xf2, built once, from a RowScope composable that shows fixed text.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The licence card's button label (PackageItemContent kind 1). */
object LicenseButtonContents {
    @JvmField val release: xf2 = run {
        val content: @Composable RowScope.() -> Unit = { Text("Lepas Lisensi dari HP Ini") }
        // A lambda that is not a ComposableLambda makes this cast throw during object
        // initialization.
        xf2.of(content as ComposableLambda)
    }
}

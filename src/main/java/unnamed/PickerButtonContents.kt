package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The variant picker sheet's dismiss label (PackageItemContent kind 2). */
object PickerButtonContents {
    @JvmField val secondary: xf2 = run {
        val content: @Composable RowScope.() -> Unit = { Text("Batal") }
        xf2.of(content as ComposableLambda)
    }
}

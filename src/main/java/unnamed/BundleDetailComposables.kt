package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The bundle detail's delete button label (BundleDetailContent's outlined button, in its red). */
object BundleDetailComposables {
    @JvmField val outlinedButtonLabel: xf2 = run {
        val content: @Composable RowScope.() -> Unit = { Text("Hapus Paket") }
        xf2.of(content as ComposableLambda)
    }
}

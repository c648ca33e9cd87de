package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/** An Android view inside Compose (ComposeLambda kind 15): ui's AndroidView showing the view; update calls onUpdate. */
object ViewBridge {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun host(view: View, source: ViewHolderSource, onUpdate: Callback) {
        AndroidView(factory = { view }, update = { onUpdate.invoke() })
    }
}

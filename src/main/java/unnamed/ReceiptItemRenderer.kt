package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A receipt's surface (ComposeLambda kind 0): material3 Surface around the content, which gets the source and the data. */
object ReceiptItemRenderer {
    @JvmStatic
    @Composable
    fun ReceiptSurface(source: FloatSource, data: ReceiptData, content: ComposableLambda2) {
        Surface { content.call(source, data, currentComposer, 0) }
    }
}

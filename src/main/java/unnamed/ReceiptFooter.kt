package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A receipt's footer (ComposeLambda kind 1): a Column with the modifier whose content gets its scope and the data. */
object ReceiptFooter {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, data: ReceiptData2, content: ComposableLambda2) {
        Column(ModifierBox.unwrap(modifier)) { content.call(this, data, currentComposer, 0) }
    }
}

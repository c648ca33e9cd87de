package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A receipt being written (ComposeLambda kinds 8 and 9): the editor hands a tap's request to onEdit; the card is a Card whose content gets its scope and the request. */
object ReceiptWriter {
    @JvmStatic
    @Composable
    fun editor(modifier: Modifier? = null, request: ReceiptRequest, onEdit: Callback1) {
        Column(ModifierBox.unwrap(modifier ?: Modifier).clickable { onEdit.invoke(request) }) {}
    }

    @JvmStatic
    @Composable
    fun card(request: ReceiptRequest, modifier: Modifier, content: ComposableLambda2) {
        Card(ModifierBox.unwrap(modifier)) { content.call(this, request, currentComposer, 0) }
    }
}

/*
 * Acts as a two-argument lambda that builds one package item row through drawWith: the item's
 * position and text take the spare width, and a button rewrites the shared items state.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A package item's card content: its place and text, and "Hapus", which takes it out of the items' list. */
class PackageItemRow(
    @JvmField val item: ReceiptHeaderCompat,
    @JvmField val index: Int,
    @JvmField val items: MutableState<*>,
    @JvmField val prices: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any = drawWith(p1) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // index is 0-based, so index 2 shows "3. " followed by the item's toString.
            Text("${index + 1}. $item", Modifier.weight(1f))
            TextButton({
                @Suppress("UNCHECKED_CAST")
                val list = items as MutableState<Any?>
                // Assigns a new list without that position: removing index 1 from [a, b, c] leaves
                // [a, c], and later items shift down one.
                list.value = (list.value as List<*>).filterIndexed { i, _ -> i != index }
            }) { Text("Hapus") }
        }
    }
}

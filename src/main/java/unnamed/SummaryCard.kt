/*
 * Draws a stock value card with a tinted icon, a title, a bold value and a subtitle. It can also
 * show an info button that opens an explanatory dialog. Whether the dialog is open lives in a
 * remembered flag that belongs to each card, so it survives recomposition. When info is empty,
 * which is its default, no button is drawn and the dialog cannot open.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A stock value card (InventoryContentLambda case 6): [icon] in [color], [title], [value], [subtitle]; the info icon
 * opens [info], the card's explanation.
 */
object SummaryCard {
    @JvmStatic
    @Composable
    fun render(title: String, value: String, icon: rr4, color: Long, modifier: Modifier = Modifier, subtitle: String, info: String = "") {
        // Starts false on the first composition. The info button sets it true. Dismissing the
        // dialog and pressing its Tutup button both reset it.
        var showInfo by remember { mutableStateOf(false) }
        // If ModifierBox.unwrap returns null, the card falls back to a bare Modifier.
        Card(ModifierBox.unwrap(modifier) ?: Modifier) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Long is reinterpreted bit for bit as the ULong that Color packs. It must
                    // already hold Compose's packed color bits, because the conversion does not
                    // rescale it.
                    Icon(icon.real, contentDescription = null, tint = Color(color.toULong()), modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(6.dp))
                    // weight(1f) gives the title the row's leftover width, which pushes the info
                    // button to the row's end.
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
                    if (info.isNotEmpty()) {
                        IconButton({ showInfo = true }, Modifier.size(24.dp)) { Icon(Icons.Filled.Info, contentDescription = "Info") }
                    }
                }
                Text(value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The dialog uses the title as its heading and the info text as its body.
        if (showInfo) {
            AlertDialog({ showInfo = false }, confirmButton = { TextButton({ showInfo = false }) { Text("Tutup") } },
                title = { Text(title) }, text = { Text(info) })
        }
    }
}

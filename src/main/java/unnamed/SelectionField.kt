/*
 * Draws one wholesale unit row: a full-width clickable Row whose tap runs onToggle, holding the
 * unit name, its formatted conversion rate and the label, followed by a "Hapus" button that runs
 * onRemove.
 */
@file:JvmName("SelectionField")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A wholesale unit row (ComposeItemContent kind 5): "unit = rate [label]" (the base unit); a tap toggles it, "Hapus" removes it. */
@JvmName("show")
@Composable
fun WholesaleUnitRow(unit: WholesaleUnit, label: String, onToggle: unnamed.Function0, onRemove: unnamed.Function0) {
    // Padding comes after clickable in the chain, so the 4dp vertical padding lies inside the
    // tappable area.
    Row(Modifier.fillMaxWidth().clickable { onToggle.invoke() }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f makes the text fill the width the button leaves free; QuantityFormatter.format
        // receives true as its second argument.
        Text("${unit.unitName} = ${id.selberel.pos.util.QuantityFormatter.format(unit.conversionRate, true)} $label", Modifier.weight(1f))
        TextButton(onClick = { onRemove.invoke() }) { Text("Hapus") }
    }
}

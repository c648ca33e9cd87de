package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.DocumentNumberGenerator.ResetMode

/**
 * The document number form's cards (the first commit's ProductPricingScreens kind 1 holds their calls, not their
 * bodies): r63 kind 8 the prefix, r63 kind 9 the reset mode, cy2 kind 17 the example.
 */
object DocumentNumberParts {
    /** The reset modes and their labels, in the order the chips show them. */
    @JvmField
    val MODES = listOf(ResetMode.DAILY to "Harian", ResetMode.MONTHLY to "Bulanan", ResetMode.YEARLY to "Tahunan", ResetMode.NEVER to "Tidak Pernah")

    /** r63 kind 8: the invoice prefix (state holds its text). */
    @JvmStatic
    @Composable
    fun prefixField(state: q16<Any?>) {
        OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth().padding(12.dp),
            label = { Text("Prefix Invoice") }, singleLine = true)
    }

    /** r63 kind 9: when the sequence restarts (state holds the ResetMode). */
    @JvmStatic
    @Composable
    fun resetModeChips(state: q16<Any?>) {
        Column(Modifier.padding(12.dp)) {
            Text("Reset Nomor Urut", style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                MODES.forEach { (mode, label) -> FilterChip(state.value == mode, { state.value = mode }, label = { Text(label) }) }
            }
        }
    }

    /** cy2 kind 17: the example's lines, the first in bold; a blank one is left out. */
    @JvmStatic
    @Composable
    fun example(texts: Array<String>) {
        Column(Modifier.padding(12.dp)) {
            texts.forEachIndexed { index, text ->
                if (text.isNotBlank()) Text(text, fontWeight = if (index == 0) FontWeight.Bold else null,
                    style = if (index == 0) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/*
 * Draws one label-value line across the full width, with the label at the start and the value at
 * the end. Both texts share the weight from fontWeightOf. Each style falls back to bodyMedium when
 * iy8.unwrap gives null.
 */
@file:JvmName("SummaryRowKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A summary line: the label at the start, the value at the end (in [color] and [fontWeight] when given). */
@Composable
fun SummaryRow(
    label: String,
    value: String,
    labelStyle: Any? = null,
    valueStyle: Any? = null,
    fontWeight: Any? = null,
    color: Long = 0L,
) {
    val weight = fontWeightOf(fontWeight)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = iy8.unwrap(labelStyle) ?: MaterialTheme.typography.bodyMedium, fontWeight = weight)
        // A color of 0L, the default, leaves the text color unspecified so the theme's color
        // applies. Any other value is read as packed Color bits.
        Text(
            value,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            style = iy8.unwrap(valueStyle) ?: MaterialTheme.typography.bodyMedium,
            fontWeight = weight,
        )
    }
}

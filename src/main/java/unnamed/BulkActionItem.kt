/*
 * Draws one tappable row made of the entry's icon tinted in the theme's primary colour, then its
 * label, then a right-pointing arrow. A tap anywhere on the row runs onClick.
 */
@file:JvmName("BulkActionItem")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One row of the "Atur Massal" panel: show(entry, onClick, composer, changed) draws the edit's icon and label; a tap runs onClick. */
@Composable
fun show(entry: IconRow, onClick: Callback0) {
    // clickable comes before padding in the chain, so the 12 dp vertical padding lies inside the
    // tap area.
    Row(
        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip both icons and read only the
        // label text.
        Icon(entry.icon, contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        // weight(1f) gives the label all the width left after both icons and the 12 dp gaps, which
        // pushes the arrow to the row's end.
        Text(entry.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/*
 * Holds two composable contents for step buttons: decrease shows a minus sign as titleLarge text,
 * and increase shows the filled Add icon. Both are white and centred in a box that fills its
 * parent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The contents of ProductStockContent's two step buttons (coloured Surfaces): a minus sign and the Add icon, white, centred. */
object StepButtonContents {
    /**
     * fillMaxSize with Center alignment centres the glyph in whatever size the caller's container
     * gives.
     */
    @JvmField val decrease: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("\u2212", style = MaterialTheme.typography.titleLarge, color = Color.White)
        }
    }
    @JvmField val increase: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // contentDescription gives screen readers "Tambah", because an icon has no text of its
            // own to read.
            Icon(Icons.Filled.Add, contentDescription = "Tambah", tint = Color.White)
        }
    }
}

/*
 * Draws a material3 Button that shows a small progress spinner in place of its label while
 * loading.
 */
@file:JvmName("ActionButton")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's full-width action button (SelectionActionBar's "Pakai n Produk"): material3 Button, a spinner while [loading]. */
@JvmName("render")
@Composable
fun ActionButtonContent(label: String, onClick: yd4, modifier: Modifier = Modifier, enabled: Boolean = true, loading: Boolean = false) {
    // Loading also disables the button, so it cannot be tapped again while busy; the modifier
    // passes through ModifierBox.unwrap first.
    Button(onClick = { onClick.invoke() }, modifier = ModifierBox.unwrap(modifier), enabled = enabled && !loading) {
        // The label is hidden while the spinner shows, and the spinner is 18 dp with a 2 dp
        // stroke.
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
    }
}

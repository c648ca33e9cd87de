/*
 * Draws a full-width card that describes one data action and offers one button for it. The top row
 * pairs a 28 dp icon with a bold title over a small subtitle. Below them come the description, in
 * the muted on-surface-variant colour, and the button, which fills the card's width.
 */
@file:JvmName("ira")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A data action card (the merge-data card of ProductPricingScreens' default case): icon, title, subtitle, description and one button. */
@Composable
fun g(title: String, subtitle: String, description: String, icon: rr4, iconColor: Long, buttonLabel: String, enabled: Boolean, onClick: yd4) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // iconColor is a packed colour long. toULong keeps its bits, so Color reads the
                // same value. The null content description leaves the icon out of accessibility
                // text.
                Icon(icon.real, null, Modifier.size(28.dp), tint = Color(iconColor.toULong()))
                Column {
                    Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // When enabled is false, the button is greyed out and clicks never reach onClick.
            Button({ onClick.b() }, Modifier.fillMaxWidth(), enabled = enabled) { Text(buttonLabel) }
        }
    }
}

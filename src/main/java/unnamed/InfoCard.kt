/*
 * Lays out a full-width Material3 card: a header row of icon and title above the body text, with
 * 16 dp padding inside and 8 dp between header and body. The icon comes in as rr4 and is drawn
 * from its real ImageVector.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A guide card: an icon and a title in a row, the body text under them. */
@Composable
fun InfoCard(icon: rr4, title: String, body: String) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Null contentDescription leaves the icon without an accessibility label; its size
                // is fixed at 20 dp whatever the icon's own size.
                Icon(icon.real, null, Modifier.size(20.dp))
                // The start padding keeps the title 8 dp from the icon; the row's CenterVertically
                // aligns both whatever the title's height.
                Text(title, Modifier.padding(start = 8.dp), fontWeight = FontWeight.SemiBold)
            }
            // bodyMedium style sets the body apart from the SemiBold title.
            Text(body, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

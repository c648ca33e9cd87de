/*
 * Guide rows: each composable draws a marker Text, then the step or bullet text 8dp to its right
 * in MaterialTheme's bodyMedium, so steps and bullets line up alike.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A guide's numbered step: "1." and the step's text. */
@Composable
fun NumberedStep(number: Int, text: String) {
    Row {
        Text("$number.", fontWeight = FontWeight.Bold)
        Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A guide's bullet: "•" and the text. */
@Composable
fun BulletPoint(text: String) {
    Row {
        // The bullet keeps Text's default weight, unlike the bold step number.
        Text("\u2022")
        Text(text, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

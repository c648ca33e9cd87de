@file:JvmName("ActionButtons")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The transaction action panel's buttons: a tinted rounded cell with an icon and a label.

/** The value of a printing / sharing flag (a Boolean state). */
fun isPrintingState(state: Any?): Boolean = (state as androidx.compose.runtime.State<*>).value == true

fun isPrintingSuratJalanState(state: Any?): Boolean = isPrintingState(state)

fun isSharingState(state: Any?): Boolean = isPrintingState(state)

/** An action cell: icon and label in [color] on [background]; disabled while [loading] (a spinner for the icon). */
@Composable
fun actionButton(
    icon: Any?,
    label: String,
    background: Long,
    color: Long,
    onClick: () -> Any?,
    modifier: Any?,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val tint = Color(color.toULong())
    Row(
        ModifierBox.unwrap(modifier as Modifier).clip(RoundedCornerShape(12.dp)).background(Color(background.toULong()))
            .clickable(enabled = enabled && !loading) { onClick() }.padding(horizontal = 12.dp, vertical = 10.dp)
            .alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), color = tint, strokeWidth = 2.dp)
        else Icon(rr4.unwrap(icon), null, Modifier.size(18.dp), tint = tint)
        Text(label, color = tint, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
    }
}

/** A cell with only an icon (the refund cell when refunding is blocked). */
@Composable
fun actionIcon(icon: Any?, background: Long, color: Long, modifier: Any?) {
    Box(
        ModifierBox.unwrap(modifier as Modifier).clip(RoundedCornerShape(12.dp)).background(Color(background.toULong())).padding(10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(rr4.unwrap(icon), null, Modifier.size(18.dp), tint = Color(color.toULong()))
    }
}

/** The notice's title over its subtitle. */
@Composable
fun noticeLabel(title: String, subtitle: String) {
    Column(Modifier.padding(12.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** An outlined button with its label (the bundle detail's "Nonaktifkan Paket" / "Aktifkan Paket"); loading disables it. */
@Composable
fun labeledButton(label: String, onClick: yd4, modifier: Any?, loading: Boolean = false, enabled: Boolean = true) {
    androidx.compose.material3.OutlinedButton({ onClick.b() }, ModifierBox.unwrap(modifier as Modifier), enabled = enabled && !loading) { Text(label) }
}

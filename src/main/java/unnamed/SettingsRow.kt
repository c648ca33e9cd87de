/*
 * Draws one settings entry as a Compose row: an icon, a 16dp gap, then a title stacked over a
 * smaller subtitle. The whole full-width row takes taps through onClick, but only while enabled is
 * true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings entry (ProductContentLambda kind 8): icon, title over subtitle, the whole row clickable while enabled.
 * render(title, subtitle, onClick, icon, modifier, enabled, composer, changed, defaults).
 */
object SettingsRow {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(title: String, subtitle: String, onClick: () -> Any?, icon: rr4, modifier: Modifier?, enabled: Boolean,
               composer: Any?, changed: Int, defaults: Int) {
        drawWith(composer) {
            // The click modifier comes before padding, so the 16dp horizontal and 12dp vertical
            // padding lies inside the tap area. A null modifier falls back to the bare Modifier
            // before it is unwrapped.
            Row(
                ModifierBox.unwrap(modifier ?: Modifier).fillMaxWidth().clickable(enabled) { onClick() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, so the title and
                // subtitle texts carry the row's meaning.
                Icon(icon.real, contentDescription = null)
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(title)
                    // Only the subtitle gets a style, bodySmall from the current MaterialTheme
                    // typography; the title keeps the default Text style.
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

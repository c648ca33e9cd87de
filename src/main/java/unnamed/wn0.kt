/*
 * Renders a selectable label's card body as a two-argument composable: a 12 dp padded column with
 * a semibold title over a bodySmall subtitle. The title is coloured onSurface when not selected.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** BundleEditorKt.SelectableLabel's card content: the title (in the primary colour when selected) over the subtitle. */
class wn0(title: String, @Suppress("UNUSED_PARAMETER") kind: Int, subtitle: String, selected: Boolean) : (Any?, Any?) -> Any? {
    /**
     * Built once in the constructor, so title, subtitle and selected stay fixed for this instance.
     */
    private val real = selectableLabelContent(title, subtitle, selected) as ComposableLambda

    /**
     * composer must be a Compose Composer and changed an Int, otherwise the casts throw.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

private fun selectableLabelContent(title: String, subtitle: String, selected: Boolean): @Composable () -> Unit = {
    Column(Modifier.padding(12.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold, color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

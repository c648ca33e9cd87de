package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An R8-merged text-field decoration lambda (kind 29 seen: the points screen's search field): a search icon, then
 * the inner text field with "Cari pelanggan..." while the query is empty. The block of a ComposableLambda (innerTextField, composer, changed).
 */
class FieldLambdas(@JvmField val query: StateHolder<*>, @JvmField val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        SearchDecoration(query.value as? String ?: "", inner as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

@Composable
private fun SearchDecoration(text: String, inner: (androidx.compose.runtime.Composer, Int) -> Unit) {
    Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Search, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(8.dp))
        Box(Modifier.weight(1f)) {
            if (text.isEmpty()) Text("Cari pelanggan...", color = MaterialTheme.colorScheme.onSurfaceVariant)
            inner(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

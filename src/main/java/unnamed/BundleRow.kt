/*
 * Draws a bundle as a tappable column with its name, then its count, preceded by the group name
 * and a separator when the group has a name; a tap runs onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems

/** A bundle row (ComposeSwitchLambda case 4): name, group, count; a tap runs onClick. */
object BundleRow {
    @JvmStatic
    @Composable
    fun show(bundle: BundleWithItems, group: ProductGroup?, count: Int, onClick: kotlin.jvm.functions.Function0<*>) {
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(12.dp)) {
            Text(bundle.bundle.name, style = MaterialTheme.typography.titleSmall)
            // With a group named "Minuman" and count 4 this reads "Minuman · 4"; with no group, or
            // a group with a null name, it reads "4".
            Text((group?.name?.let { "$it · " } ?: "") + "$count", style = MaterialTheme.typography.bodySmall)
        }
    }
}

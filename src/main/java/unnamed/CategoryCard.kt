/*
 * Draws one category row: the whole row is tappable and runs onClick, a triangle before the name
 * shows whether it is expanded, and an Edit text button at the end runs onEdit.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Category

/** A category card (ComposeSwitchLambda case 5): a tap runs onClick, "Edit" runs onEdit. */
object CategoryCard {
    @JvmStatic
    @Composable
    fun show(category: Category, expanded: Boolean, onClick: kotlin.jvm.functions.Function0<*>, onEdit: kotlin.jvm.functions.Function0<*>) {
        // clickable comes before padding, so the 12dp padding lies inside the tap area.
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width left over, which keeps Edit at the row's
            // right end.
            Text((if (expanded) "▾ " else "▸ ") + category.name, Modifier.weight(1f))
            TextButton({ onEdit.invoke() }) { Text("Edit") }
        }
    }
}

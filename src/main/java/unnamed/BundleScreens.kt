package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.util.CurrencyFormatter

/** The bundle list's card: name, price, its components' names; a tap edits it, Hapus deletes it. */
object BundleScreens {
    @JvmStatic
    @Composable
    fun bundleCard(bundle: BundleWithItems, componentNames: List<*>, onEdit: Action, onDelete: Action) {
        Card(Modifier.fillMaxWidth().clickable { onEdit.invoke() }) {
            Column(Modifier.padding(12.dp)) {
                Text(bundle.bundle.name, style = MaterialTheme.typography.titleSmall)
                Text(CurrencyFormatter.format(bundle.bundle.price) + " · " + bundle.items.size + " item", style = MaterialTheme.typography.bodySmall)
                if (componentNames.isNotEmpty()) Text(componentNames.joinToString(", "), style = MaterialTheme.typography.bodySmall)
                Row { TextButton({ onDelete.invoke() }) { Text("Hapus") } }
            }
        }
    }
}

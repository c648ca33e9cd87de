package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.model.BundleComponent

/**
 * The bundle list's card (ComposeLambda3 case 7 is its restart), its components as bundleComponents resolved them: the first commit's bundle row (BundleSummaryContent, expanded: name, how many products and
 * pieces, its price, its components' normal price struck through and what the customer saves); a tap opens the
 * bundle, "Hapus" deletes it.
 */
object BundleScreens {
    @JvmStatic
    @Composable
    fun bundleCard(bundle: BundleWithItems, componentList: List<*>, onEdit: Action, onDelete: Action) {
        val components = componentList.filterIsInstance<BundleComponent>()
        val normal = components.sumOf { it.unitPrice * it.quantity }
        Card(Modifier.fillMaxWidth().clickable { onEdit.invoke() }) {
            Column {
                BundleSummaryContent(true, components, components.sumOf { it.quantity }, bundle.bundle, 0.0, normal, normal - bundle.bundle.price)
                    .invoke(zf4.wrap(currentComposer), 0)
                TextButton({ onDelete.invoke() }) { Text("Hapus") }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Tab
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
 * bundle, "Hapus" chooses it for deleting.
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

    /** The bundle list's rows (m9 kind 5): a card per package, its components from [itemsByPackage]; a tap opens bundle_detail, "Hapus" puts the package in [selected]. */
    @JvmStatic
    fun bundleRows(scope: LazyListScope, packages: List<*>, itemsByPackage: Map<*, *>, navigator: b46, selected: q16<Any?>) {
        scope.items(packages.filterIsInstance<BundleWithItems>(), key = { it.bundle.id }) { bundle ->
            bundleCard(bundle, itemsByPackage[bundle.bundle.id] as? List<*> ?: emptyList<Any>(),
                Action { navigator.navigate("bundle_detail/${bundle.bundle.id}") }, Action { selected.value = bundle })
        }
    }

    /** The bundle list's tabs (v32 kind 10): one per label; a tap sets [tabIndex] and the chosen label in [tabState]. */
    @JvmStatic
    @Composable
    fun bundleTabs(tabs: List<*>, tabState: q16<Any?>, tabIndex: q16<Any?>) {
        tabs.forEachIndexed { index, label ->
            Tab((tabIndex.value as Number).toInt() == index, { tabIndex.value = index; tabState.value = label }, text = { Text(label.toString()) })
        }
    }
}

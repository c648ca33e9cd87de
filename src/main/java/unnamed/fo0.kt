package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Bundle

/**
 * The bundle editor's bottom bar: "Simpan", enabled as the editor's rule allows (canSave: a name, two rows or more with
 * quantities above zero, a price above zero, no save running); it saves the form and the rows (BundleViewModel.saveBundle),
 * a stored bundle under its own id.
 */
class fo0(
    canSave: Boolean, isEditing: Boolean, repository: BundleViewModel, scope: js2, sku: StateHolder<Any?>, bundleId: Long,
    dialogs: ErrorDialogs, productsState: StateHolder<Any?>, name: StateHolder<Any?>, category: StateHolder<Any?>, price: Double,
    bundleState: StateHolder<Any?>, description: StateHolder<Any?>, saving: ReadableState<Any?>, rows: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    private val real = editorSaveBar(canSave) {
        val stored = (bundleState.value as BundleWithItems?)?.bundle
        val base = if (isEditing && stored != null) stored.copy(updatedAt = System.currentTimeMillis()) else Bundle()
        @Suppress("UNCHECKED_CAST")
        repository.saveBundle(
            base.copy(
                name = (name.value as String).trim(), price = price, barcode = (sku.value as String).trim().ifEmpty { null },
                categoryId = (category.value as String).toLongOrNull(), description = (description.value as String).trim().ifEmpty { null },
            ),
            rows.value as List<BundleItem>,
        )
    } as ComposableLambda

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

private fun editorSaveBar(canSave: Boolean, onSave: () -> Unit): @Composable () -> Unit = {
    Button(onSave, Modifier.fillMaxWidth().padding(16.dp), enabled = canSave) { Text("Simpan") }
}

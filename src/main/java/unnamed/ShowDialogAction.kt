package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The low-stock variant row's tap outside the selection and add-stock modes (VariantSelectionAction kind 14,
 * VariantStockAction kind 16): a message on the screen's host saying how to act on the variant.
 */
open class ShowDialogAction(private val messages: ErrorDialogs, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.showMessage("Ketuk Pilih untuk memilih varian, atau aktifkan Tambah Stok")
    }
}

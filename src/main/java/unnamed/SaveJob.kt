package unnamed

import id.selberel.pos.util.BackupHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PosActionRunner's save jobs. The bulk price edit (case 4): the typed prices of products, variants and units written,
 * then "Harga berhasil diperbarui" and back, or the error with the saving flag down. The backup save (case 1): its
 * effect is not recovered, so it changes nothing.
 */
class SaveJob private constructor(
    private val kind: Int,
    private val repository: ProductRepository?,
    private val prices: List<Map<Long, Double>>,
    private val navigator: AppNavigator?,
    private val messages: ErrorDialogs,
    private val saving: MutableValue<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        helper: BackupHelper, messages: ErrorDialogs, first: MutableValue<Any?>, scope: AsyncScope,
        second: MutableValue<Any?>, third: MutableValue<Any?>, fourth: MutableValue<Any?>, completion: Any?,
    ) : this(1, null, emptyList(), null, messages, null)

    constructor(
        repository: ProductRepository, productPrices: Map<Long, Double>, variantPrices: Map<Long, Double>,
        unitPrices: Map<Long, Double>, navigator: AppNavigator, messages: ErrorDialogs, saving: MutableValue<Any?>,
        completion: Any?,
    ) : this(4, repository, listOf(productPrices, variantPrices, unitPrices), navigator, messages, saving)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 4) return
        try {
            withContext(Dispatchers.IO) { repository!!.updatePrices(prices[0], prices[1], prices[2]) }
            saving!!.value = false
            messages.showSuccess("Harga berhasil diperbarui")
            navigator!!.back()
        } catch (e: Exception) {
            saving!!.value = false
            messages.showError("Gagal menyimpan harga: " + e.message)
        }
    }
}

package unnamed

import id.selberel.pos.util.BackupHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PosActionRunner's save jobs. The bulk price edit (case 4): the typed prices of products, variants and units written,
 * then "Harga berhasil diperbarui" and back, or the error with the saving flag down. The backup save (case 1): with
 * first (the saving flag) up, the backup is written to local storage (BackupHelper.saveBackupToLocalStorage); on success
 * second gets the file's name, third the backup list again, fourth the time (also kept as last_backup_timestamp in
 * selberel_settings, which the home screen's backup notice reads), and "Backup berhasil disimpan" is shown; on failure
 * the error.
 */
class SaveJob private constructor(
    private val kind: Int,
    private val repository: ProductRepository?,
    private val prices: List<Map<Long, Double>>,
    private val navigator: AppNavigator?,
    private val messages: ErrorDialogs,
    private val saving: MutableValue<Any?>?,
    private val helper: BackupHelper? = null,
    private val states: List<MutableValue<Any?>> = emptyList(),
) : suspend (CoroutineScope) -> Unit {
    constructor(
        helper: BackupHelper, messages: ErrorDialogs, first: MutableValue<Any?>, scope: AsyncScope,
        second: MutableValue<Any?>, third: MutableValue<Any?>, fourth: MutableValue<Any?>, completion: Any?,
    ) : this(1, null, emptyList(), null, messages, first, helper, listOf(second, third, fourth))

    constructor(
        repository: ProductRepository, productPrices: Map<Long, Double>, variantPrices: Map<Long, Double>,
        unitPrices: Map<Long, Double>, navigator: AppNavigator, messages: ErrorDialogs, saving: MutableValue<Any?>,
        completion: Any?,
    ) : this(4, repository, listOf(productPrices, variantPrices, unitPrices), navigator, messages, saving)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            saveBackup()
            return
        }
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

    private suspend fun saveBackup() {
        saving!!.value = true
        val result = helper!!.saveBackupToLocalStorage()
        saving.value = false
        result.onSuccess { file ->
            val now = System.currentTimeMillis()
            helper.context.getSharedPreferences("selberel_settings", android.content.Context.MODE_PRIVATE).edit()
                .putLong("last_backup_timestamp", now).apply()
            states[0].value = file.name
            states[1].value = withContext(Dispatchers.IO) { helper.listBackups() }
            states[2].value = now
            messages.showSuccess("Backup berhasil disimpan: " + file.name)
        }.onFailure { messages.showError("Gagal backup: " + it.message) }
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import id.selberel.pos.util.BackupHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CoroutineTask case 2's restore job: the picked backup ([uri]) is copied to the cache, the current data is saved
 * first (auto-pre-restore backup), then the file is restored through BackupHelper.restoreFromFile. [state] shows the
 * progress, then the outcome, which the snackbar shows too.
 */
class e0(
    private val context: Context,
    private val uri: Uri,
    private val helper: BackupHelper,
    private val snackbarHostState: u25,
    private val state: q16<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = "Menyiapkan file backup..."
        val message = withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "restore.selberel")
            try {
                context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                val saved = helper.saveAutoPreRestoreBackup()
                if (saved.isFailure) {
                    "Gagal menyimpan data saat ini: " + saved.exceptionOrNull()?.message
                } else {
                    helper.restoreFromFile(file) { state.value = it }
                        .fold({ "Data berhasil dipulihkan" }, { "Gagal memulihkan data: " + it.message })
                }
            } catch (e: Exception) {
                "Gagal membaca file backup: " + e.message
            } finally {
                file.delete()
            }
        }
        state.value = message
        snackbarHostState.real.showSnackbar(message)
    }
}

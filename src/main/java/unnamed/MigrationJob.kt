package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.migration.MigrationClient
import id.selberel.pos.sync.migration.MigrationRestorer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PosActionRunner case 14: the target device downloads the source's bundle into [file] (MigrationClient) and
 * restores it into this device's database (MigrationRestorer): [step] shows where it stands, [rows] the rows
 * written, [error] the failure; [status] ends DONE or FAILED.
 */
class MigrationJob(
    private val client: MigrationClient, private val file: File, private val error: MutableValue<Any?>, private val rows: MutableValue<Any?>,
    private val context: Context, private val status: MutableValue<Any?>, private val step: MutableValue<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            step.value = "Mengunduh data..."
            withContext(Dispatchers.IO) { client.download(file) }
            step.value = "Memulihkan data..."
            val count = withContext(Dispatchers.IO) {
                MigrationRestorer.restore(file, SelberelDatabase.getInstance(context).openHelper.writableDatabase)
            }
            rows.value = count
            step.value = "Data berhasil dipindahkan"
            status.value = MigrationStatus.DONE
        } catch (e: Exception) {
            error.value = e.message ?: "Gagal memindahkan data"
            status.value = MigrationStatus.FAILED
        } finally {
            file.delete()
        }
    }
}

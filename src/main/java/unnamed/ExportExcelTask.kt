/*
 * Runs an export on the IO dispatcher and reports through Compose state: loadingFlag brackets the
 * work, a non-null file is published before successFlag is set, and a null result or an exception
 * goes to the error dialogs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ExportExcelTask(
    private val exporter: ErrorDialogs,
    private val loadingFlag: MutableState<Boolean>,
    private val context: Context,
    private val rows: ArrayList<*>,
    private val columns: ArrayList<String>,
    private val fileName: String,
    private val fileResult: MutableState<File?>,
    private val successFlag: MutableState<Boolean>,
) {
    suspend fun export() {
        loadingFlag.value = true
        try {
            val file = withContext(Dispatchers.IO, ExportTask(context, rows, columns, fileName))
            // Cleared before the result is inspected; the catch block clears it again because an
            // exception skips this line.
            loadingFlag.value = false
            if (file != null) {
                fileResult.value = file
                successFlag.value = true
            } else {
                exporter.showError("Gagal export ke Excel")
            }
        } catch (e: Exception) {
            loadingFlag.value = false
            showPrefixedError("Gagal export: ", e.message, exporter)
        }
    }
}

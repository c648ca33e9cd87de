/*
 * Formats the date range, writes the report file on the IO dispatcher, then publishes the outcome
 * into Compose state: the file and a success flag, or a message through messageHost. loadingState
 * is cleared on every path, including exceptions.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

suspend fun exportReport(
    format: SimpleDateFormat,
    startDate: Long,
    endDate: Long,
    messageHost: MessageHost,
    context: Context,
    data: List<Any?>,
    loadingState: MutableState<Boolean>,
    exportedFileState: MutableState<File?>,
    successState: MutableState<Boolean>
) {
    try {
        val startStr = format.format(Date(startDate))
        val endStr = format.format(Date(endDate))
        val resultFile = withContext(Dispatchers.IO) {
            exportReportFile(context, data, startStr, endStr)
        }
        loadingState.value = false
        // A null file counts as failure, and then exportedFileState and successState are left
        // unchanged.
        if (resultFile != null) {
            exportedFileState.value = resultFile
            successState.value = true
        } else {
            messageHost.show("Gagal mengekspor laporan")
        }
    } catch (e: Exception) {
        loadingState.value = false
        messageHost.show("Error: ${e.message}")
    }
}

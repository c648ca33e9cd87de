package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import id.selberel.pos.util.ExcelExporter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * PosActionRunner case 15's report export: the listed rows (the first one the column titles, each a list of cells)
 * through the first commit's exportReport (ReportExporter.kt), dated today; the file goes to [first], success to
 * [second], and the exporting flag is lowered.
 */
@Suppress("UNCHECKED_CAST")
class ReportExportJob(
    private val context: Context, private val items: ReadableValue<Any?>, private val first: MutableValue<Any?>,
    private val second: MutableValue<Any?>, private val exporting: MutableValue<Any?>, completion: Any?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val host = object : MessageHost {
            override fun showSuccess(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            override fun showError(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        exportReport(
            SimpleDateFormat("dd-MM-yyyy", Locale("id", "ID")), now, now, host, context, items.value as List<Any?>,
            exporting as MutableState<Boolean>, first as MutableState<File?>, second as MutableState<Boolean>,
        )
        exporting.value = false
    }
}

/** A report's rows as one sheet: the first row the column titles, the others a list of cells each; null when it can't be written. */
fun exportReportFile(context: Context, data: List<Any?>, startStr: String, endStr: String): File? {
    val columns = (data.firstOrNull() as? List<*>)?.map { it.toString() } ?: emptyList()
    val name = if (startStr == endStr) "Laporan_$startStr" else "Laporan_${startStr}_$endStr"
    return ExcelExporter.exportToExcel(context, data.drop(1), columns, name)
}

package unnamed

import android.content.Context
import id.selberel.pos.util.ExcelExporter
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** ExportExcelTask's block on the IO dispatcher: the rows under the columns' header into an .xlsx file (null when it can't be written). */
internal class ExportTask(
    private val context: Context,
    private val rows: ArrayList<*>,
    private val columns: ArrayList<String>,
    private val fileName: String,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? = ExcelExporter.exportToExcel(context, rows, columns, fileName)
}

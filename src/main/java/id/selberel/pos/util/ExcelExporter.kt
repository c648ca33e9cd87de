package id.selberel.pos.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.util.WorkbookUtil
import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * The reports' Excel styles (title, header, data cells) and saving: a workbook is written as
 * `<name>_<yyyyMMdd_HHmmss>.xlsx` into the app's `exports` folder.
 */
object ExcelExporter {
    private const val TAG = "ExcelExporter"

    /** Bold 14 pt title text. */
    @JvmStatic
    fun createTitleStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        setFont(workbook.createFont().apply { bold = true; fontHeightInPoints = 14 })
        verticalAlignment = VerticalAlignment.CENTER
    }

    /** Bold centred text on grey, with thin borders. */
    @JvmStatic
    fun createHeaderStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        setFont(workbook.createFont().apply { bold = true })
        alignment = HorizontalAlignment.CENTER
        verticalAlignment = VerticalAlignment.CENTER
        fillForegroundColor = IndexedColors.GREY_25_PERCENT.index
        fillPattern = FillPatternType.SOLID_FOREGROUND
        thinBorders()
    }

    /** Plain cell with thin borders. */
    @JvmStatic
    fun createCellStyle(workbook: Workbook): CellStyle = createDataStyle(workbook)

    @JvmStatic
    fun createDataStyle(workbook: Workbook): CellStyle = workbook.createCellStyle().apply {
        verticalAlignment = VerticalAlignment.CENTER
        thinBorders()
    }

    /** Writes the workbook and closes it; the saved file, or null when it can't be written. */
    @JvmStatic
    fun saveWorkbook(context: Context, workbook: Workbook, name: String): File? = try {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "exports").apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(dir, "${name}_$stamp.xlsx")
        FileOutputStream(file).use { workbook.write(it) }
        workbook.close()
        file
    } catch (e: Exception) {
        Log.e(TAG, "Error saving $name", e)
        runCatching { workbook.close() }
        null
    }

    /**
     * One sheet: the columns' header row, then a row a list in [rows] (its cells in column order; numbers stay
     * numbers), saved as [saveWorkbook] does.
     */
    @JvmStatic
    fun exportToExcel(context: Context, rows: List<*>, columns: List<String>, fileName: String): File? {
        val workbook: Workbook = XSSFWorkbook()
        val sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(fileName))
        val headerStyle = createHeaderStyle(workbook)
        val dataStyle = createDataStyle(workbook)
        val header = sheet.createRow(0)
        columns.forEachIndexed { index, title ->
            header.createCell(index).apply { setCellValue(title); cellStyle = headerStyle }
            sheet.setColumnWidth(index, 20 * 256)
        }
        rows.forEachIndexed { rowIndex, values ->
            val row = sheet.createRow(rowIndex + 1)
            (values as? List<*>)?.forEachIndexed { index, value ->
                val cell = row.createCell(index)
                when (value) {
                    null -> cell.setBlank()
                    is Number -> cell.setCellValue(value.toDouble())
                    is Boolean -> cell.setCellValue(value)
                    else -> cell.setCellValue(value.toString())
                }
                cell.cellStyle = dataStyle
            }
        }
        return saveWorkbook(context, workbook, fileName)
    }

    private fun CellStyle.thinBorders() {
        borderTop = BorderStyle.THIN
        borderBottom = BorderStyle.THIN
        borderLeft = BorderStyle.THIN
        borderRight = BorderStyle.THIN
    }

    /** An amount as the reports' cells show it ("Rp 10.000"). */
    @JvmStatic
    fun formatAmount(amount: Double): String = CurrencyFormatter.format(amount)

    /** createTitleStyle for an XSSF workbook, typed as its cells take it. */
    @JvmStatic
    fun createTitleStyle(workbook: XSSFWorkbook): XSSFCellStyle = createTitleStyle(workbook as Workbook) as XSSFCellStyle

    /** createHeaderStyle for an XSSF workbook, typed as its cells take it. */
    @JvmStatic
    fun createHeaderStyle(workbook: XSSFWorkbook): XSSFCellStyle = createHeaderStyle(workbook as Workbook) as XSSFCellStyle

    /** createDataStyle for an XSSF workbook, typed as its cells take it. */
    @JvmStatic
    fun createDataStyle(workbook: XSSFWorkbook): XSSFCellStyle = createDataStyle(workbook as Workbook) as XSSFCellStyle

    /** The table body's cell style (the data style) for an XSSF workbook. */
    @JvmStatic
    fun createBodyStyle(workbook: XSSFWorkbook): XSSFCellStyle = createDataStyle(workbook)

    /**
     * A summary line under a report's table at row [rowIndex] (then the next row): the label in column 12, the value
     * in column 13; a total line takes the header style for both.
     */
    @JvmStatic
    fun addSummaryRow(
        sheet: Sheet, rowIndex: unnamed.bk7, headerStyle: CellStyle, dataStyle: CellStyle, amountStyle: CellStyle,
        label: String, value: String, isTotal: Boolean,
    ) {
        val row = sheet.createRow(rowIndex.c++)
        row.createCell(12).apply { setCellValue(label); cellStyle = if (isTotal) headerStyle else dataStyle }
        row.createCell(13).apply { setCellValue(value); cellStyle = if (isTotal) headerStyle else amountStyle }
    }
}

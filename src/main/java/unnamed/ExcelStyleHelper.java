/*
 * Each method forwards its arguments unchanged to ExcelCellHelpers, which hands them on to
 * ExcelUtils or writes the cell itself; no state is kept here.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

/** The report exports' POI steps under the names SalesReportCoroutine calls (ExcelCellHelpers). */
public final class ExcelStyleHelper {
    private ExcelStyleHelper() {
    }

    /**
     * The new style is created on workbook and cloned from base, and its alignment is taken from
     * the fourth argument.
     */
    public static CellStyle withAlignment(CellStyle base, HorizontalAlignment alignment, Workbook workbook, HorizontalAlignment same) {
        return ExcelCellHelpers.withAlignment(base, alignment, workbook, same);
    }

    /**
     * Returns index + step: index 2 and step 1 give 3.
     */
    public static int writeCell(Row row, int column, String text, CellStyle style, int index, int step) {
        return ExcelCellHelpers.addHeaderCell(row, column, text, style, index, step);
    }

    /**
     * The cell's value is the formatter's text, not a number.
     */
    public static void writeCurrency(CurrencyFormatter formatter, double amount, Cell cell, CellStyle style) {
        ExcelCellHelpers.setCurrencyCell(formatter, amount, cell, style);
    }
}

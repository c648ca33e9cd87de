package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

/** The report exports' POI cell steps (inlined Kotlin helpers): an aligned copy of a style, a header cell, a currency cell. */
public final class ExcelCellHelpers {
    private ExcelCellHelpers() {
    }

    /** ExcelUtils.withAlignment under the name these exports call. */
    public static CellStyle withAlignment(CellStyle base, HorizontalAlignment alignment, Workbook workbook, HorizontalAlignment same) {
        return ExcelUtils.withAlignment(base, alignment, workbook, same);
    }

    /** ExcelUtils.writeHeaderCell under the name these exports call. */
    public static int addHeaderCell(Row row, int column, String text, CellStyle style, int index, int step) {
        return ExcelUtils.writeHeaderCell(row, column, text, style, index, step);
    }

    /** The amount as the formatter writes it, in the cell, with the style. */
    public static void setCurrencyCell(CurrencyFormatter formatter, double amount, Cell cell, CellStyle style) {
        cell.setCellValue(formatter.format(amount));
        cell.setCellStyle(style);
    }
}

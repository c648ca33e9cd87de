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

    /** A new style of the workbook copied from base, with this horizontal alignment. */
    public static CellStyle withAlignment(CellStyle base, HorizontalAlignment alignment, Workbook workbook, HorizontalAlignment same) {
        CellStyle style = workbook.createCellStyle();
        style.cloneStyleFrom(base);
        style.setAlignment(alignment);
        return style;
    }

    /** Writes the header text into column of row with the style; returns index + step (the next header's index). */
    public static int addHeaderCell(Row row, int column, String text, CellStyle style, int index, int step) {
        Cell cell = row.createCell(column);
        cell.setCellValue(text);
        cell.setCellStyle(style);
        return index + step;
    }

    /** The amount as the formatter writes it, in the cell, with the style. */
    public static void setCurrencyCell(CurrencyFormatter formatter, double amount, Cell cell, CellStyle style) {
        cell.setCellValue(formatter.format(amount));
        cell.setCellStyle(style);
    }
}

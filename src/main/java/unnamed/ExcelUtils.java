package unnamed;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;

/** Outlined Apache POI steps of the compiled build's Excel exports. */
public final class ExcelUtils {
    private ExcelUtils() {
    }

    /** workbook.createCellStyle().apply { cloneStyleFrom(base); alignment = value }. */
    public static CellStyle withAlignment(CellStyle base, HorizontalAlignment alignment, Workbook workbook, HorizontalAlignment value) {
        CellStyle style = workbook.createCellStyle();
        style.cloneStyleFrom(base);
        style.setAlignment(value);
        return style;
    }

    /** row's new cell at column gets text and style; returns index + step (the next header's index). */
    public static int writeHeaderCell(Row row, int column, String text, CellStyle style, int index, int step) {
        Cell cell = row.createCell(column);
        cell.setCellValue(text);
        cell.setCellStyle(style);
        return index + step;
    }
}

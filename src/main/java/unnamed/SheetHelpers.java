package unnamed;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/** The report exports' POI sheet steps (inlined Kotlin helpers): merged regions, a filled cell followed by the next one. */
public final class SheetHelpers {
    private SheetHelpers() {
    }

    public static void mergeCells(int firstRow, int lastRow, int firstColumn, int lastColumn, XSSFSheet sheet) {
        sheet.addMergedRegion(new CellRangeAddress(firstRow, lastRow, firstColumn, lastColumn));
    }

    /** Writes value with style into cell, then creates and returns the row's cell at nextColumn. */
    public static XSSFCell fillCellAndCreateNext(Cell cell, String value, CellStyle style, XSSFRow row, int nextColumn) {
        cell.setCellValue(value);
        cell.setCellStyle(style);
        return row.createCell(nextColumn);
    }
}

package unnamed;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

/** Outlined POI cell steps of the detailed sales export (SheetHelpers' under these names): merged regions and "fill this cell, make the next". */
public final class ExcelCellHelper {
    private ExcelCellHelper() {
    }

    public static void merge(int firstRow, int lastRow, int firstColumn, int lastColumn, Sheet sheet) {
        sheet.addMergedRegion(new CellRangeAddress(firstRow, lastRow, firstColumn, lastColumn));
    }

    /** cell gets text and style; the row's new cell at nextColumn is returned. */
    public static XSSFCell fillAndNext(XSSFCell cell, String text, CellStyle style, XSSFRow row, int nextColumn) {
        return SheetHelpers.fillCellAndCreateNext(cell, text, style, row, nextColumn);
    }

    /** The row's new cell at column gets text and style; the row's new cell at nextColumn is returned. */
    public static XSSFCell createFillAndNext(XSSFRow row, int column, String text, CellStyle style, int nextColumn) {
        return fillAndNext(row.createCell(column), text, style, row, nextColumn);
    }
}

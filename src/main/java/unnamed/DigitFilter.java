package unnamed;

/**
 * Outlined data-class hashCode step of the compiled build (the member ProductBatchDao's
 * BatchWithProductInfo calls): a = (result + Integer.hashCode(value)) * multiplier.
 */
public final class DigitFilter {
    private DigitFilter() {
    }

    /** Whether the product's id is in the selection (ContentLambda case 7's product rows). */
    public static boolean isSelected(id.selberel.pos.data.entity.Product product, java.util.Set selection) {
        return selection.contains(product.getId());
    }

    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * NavOptionsBuilder.popUpTo(route) as a navigate-options lambda reaches it (QueryTask kind 4):
     * the pop target becomes route, with popUpToId (passed as -1) cleared. See ChangeFlagHolder.
     */
    public static void track(ChangeFlagHolder options, String route, int popUpToId) {
        options.popUpTo(route, popUpToId);
    }

    /** track under the name DaoQueryRunner cases 0 and 1 call (popUpTo("login")). */
    public static void popUpToRoute(ChangeFlagHolder options, String route, int popUpToId) {
        options.popUpTo(route, popUpToId);
    }

    /**
     * The remember block of remember { SessionManager(context) } as the compiled build merged it: a new
     * SessionManager, stored in the slot the caller found empty (updateRememberedValue).
     */
    public static id.selberel.pos.util.SessionManager rememberSessionManager(android.content.Context context, androidx.compose.runtime.Composer composer) {
        id.selberel.pos.util.SessionManager sessionManager = new id.selberel.pos.util.SessionManager(context);
        composer.updateRememberedValue(sessionManager);
        return sessionManager;
    }

    /** sheet.addMergedRegion(CellRangeAddress(firstRow, lastRow, firstColumn, lastColumn)). */
    public static void mergeRegion(int firstRow, int lastRow, int firstColumn, int lastColumn, org.apache.poi.ss.usermodel.Sheet sheet) {
        sheet.addMergedRegion(new org.apache.poi.ss.util.CellRangeAddress(firstRow, lastRow, firstColumn, lastColumn));
    }

    /** cell gets text and style; returns row's new cell at nextColumn (the row's next value cell). */
    public static org.apache.poi.xssf.usermodel.XSSFCell writeLabel(org.apache.poi.xssf.usermodel.XSSFCell cell, String text, org.apache.poi.ss.usermodel.CellStyle style,
            org.apache.poi.xssf.usermodel.XSSFRow row, int nextColumn) {
        cell.setCellValue(text);
        cell.setCellStyle(style);
        return row.createCell(nextColumn);
    }

    /** row's new cell at column gets text and style; returns row's new cell at nextColumn. */
    public static org.apache.poi.xssf.usermodel.XSSFCell writeTotalLabel(org.apache.poi.xssf.usermodel.XSSFRow row, int column, String text, org.apache.poi.ss.usermodel.CellStyle style, int nextColumn) {
        return writeLabel(row.createCell(column), text, style, row, nextColumn);
    }

    /** The open node (isNode) or replace group closed, then Spacer(modifier.height(height)). */
    public static void endWithSpacer(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height, Composer composer2) {
        composer.end(isNode);
        SpacerComposable.spacer(composer2, Padding.height(modifier, height));
    }

    /** Whether the product's id is among the selected ids (the picker's "selected only" filter). */
    public static boolean A(id.selberel.pos.data.entity.Product product, java.util.Set selectedIds) {
        return selectedIds.contains(product.getId());
    }

    /** A new vector path starting with moveTo(x, y), as the compiled build outlined it (PosScreenContent's Filled.Link). */
    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** lineTo(x, y), verticalLineToRelative(dy), close(), as the compiled build outlined them. */
    public static void lineSegment(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), as the compiled build outlined them. */
    public static void moveLineSegment(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    public static void spaceRow(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float width, Composer composer2) {
        composer.end(isNode);
        SpacerComposable.spacer(composer2, Padding.width(modifier, width));
    }

    public static void apply(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height, Composer composer2) {
        endWithSpacer(composer, isNode, modifier, height, composer2);
    }
}

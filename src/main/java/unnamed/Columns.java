/*
 * One static method that hands its four arguments unchanged to ColumnLayout.measurePolicy and
 * returns that dd2; nothing is stored.
 */
package unnamed;

/** ColumnKt.columnMeasurePolicy under another holder name (as ColumnLayout.measurePolicy). */
public final class Columns {
    private Columns() {
    }

    public static dd2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

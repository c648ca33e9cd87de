/*
 * Forwards a row's arrangement, alignment, composer and changed flags to RowLayout.measurePolicy
 * and returns its yr7 unchanged.
 */
package unnamed;

/** RowKt.rowMeasurePolicy under another holder name (as RowLayout.measurePolicy). */
public final class Rows {
    private Rows() {
    }

    public static yr7 measurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

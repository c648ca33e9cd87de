/*
 * Forwards rowMeasurePolicy to BorderShapes.rowMeasurePolicy with its four arguments in the same
 * order and returns that policy, keeping no state.
 */
package unnamed;

/** foundation-layout's RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) as BorderShapes.rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {
    }

    public static yr7 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return BorderShapes.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

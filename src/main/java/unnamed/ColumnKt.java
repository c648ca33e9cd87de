/*
 * Static forwarder that passes a Column's vertical arrangement and horizontal alignment to bd2.a
 * and returns its dd2 result.
 */
package unnamed;

/** foundation-layout's ColumnKt: columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) as bd2.a. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static dd2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // The composer and change flags are handed on untouched, so this has to run inside a
        // composition.
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

/*
 * Lets compiled call sites pass the arrangement and the alignment as plain objects; LayoutArgs
 * turns them into the library's types before the policy is built.
 */
package unnamed;

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed), wrapped as dd2. */
public final class bd2 {
    private bd2() {}

    public static dd2 a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // The casts hold only if LayoutArgs returns a Vertical arrangement and a Horizontal
        // alignment; any other result throws ClassCastException here.
        return new dd2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) LayoutArgs.arrangement(verticalArrangement, false),
                (androidx.compose.ui.Alignment.Horizontal) LayoutArgs.horizontal(horizontalAlignment), composer, changed));
    }
}

/*
 * Three static entry points that each pass their four arguments, in the same order and unchanged,
 * to bd2.a and return its dd2, so any of them gives the same result for the same arguments. The
 * class keeps no state.
 */
package unnamed;

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) under another holder name, wrapped as dd2. */
public final class ColumnLayouts {
    /**
     * Private so the holder is never instantiated; only its static methods are used.
     */
    private ColumnLayouts() {
    }

    /** columnMeasurePolicy */
    public static dd2 columnPolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 policy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

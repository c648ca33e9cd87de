/*
 * Four static methods that each hand the arrangement, alignment, composer and changed flags
 * straight to bd2.a and return its dd2, so all four give the same result for the same arguments.
 * The class keeps no state.
 */
package unnamed;

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) under another holder name, wrapped as dd2. */
public final class ColumnPolicies {
    /**
     * Private so the holder is never instantiated; only its static methods are called.
     */
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy */
    public static dd2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 create(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 policy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 policyFor(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Same forwarding as the three methods above, kept identical so every name behaves alike.
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

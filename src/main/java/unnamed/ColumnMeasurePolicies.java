package unnamed;

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) under another holder name, wrapped as dd2. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    /** columnMeasurePolicy */
    public static dd2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

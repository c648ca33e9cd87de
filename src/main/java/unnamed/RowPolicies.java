/*
 * Gives four static names, create, rowMeasurePolicy, measurePolicy and policyFor, and each passes
 * its four arguments unchanged to xr7.a and returns that yr7. Callers may use whichever name they
 * hold, since the class keeps no state and needs no call order.
 */
package unnamed;

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) under another holder name, wrapped as yr7. */
public final class RowPolicies {
    /**
     * Private so the class is never instantiated; it only hosts the static forwarders.
     */
    private RowPolicies() {
    }

    /** rowMeasurePolicy */
    public static yr7 create(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 measurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 policyFor(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

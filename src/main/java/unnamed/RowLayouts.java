/*
 * Exposes three same-signature aliases: measurePolicy, policy and rowPolicy. Each forwards its
 * four arguments unchanged to xr7.a and returns that result. The class has no fields, so calls
 * share no state.
 */
package unnamed;

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) under another holder name, wrapped as yr7. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** rowMeasurePolicy */
    public static yr7 measurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 policy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 rowPolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Identical in body to the two methods above, so any change to the forwarding has to be
        // made in all three to keep them equivalent.
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

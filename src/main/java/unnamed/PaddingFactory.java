package unnamed;

/**
 * ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) under another holder name
 * (columnPolicy, measurePolicy, columnMeasurePolicy, spacedBy, of; wrapped as dd2); create is also read for a Row,
 * so it is the row policy for a horizontal-only arrangement or a vertical-only alignment (LayoutPolicyChoice).
 * The one-argument of(dp) (a shape) is left out.
 */
public final class PaddingFactory {
    private PaddingFactory() {
    }

    /** columnMeasurePolicy or rowMeasurePolicy, by the arguments' library types */
    public static MeasurePolicyRoles create(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return LayoutPolicyChoice.rowOrColumn(arrangement, alignment, composer, changed, false);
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
    public static dd2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 spacedBy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy */
    public static dd2 of(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return bd2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** RoundedCornerShape(size.dp) (as rr7.a) */
    public static qr7 roundedShape(float size) {
        return rr7.a(size);
    }

    /** RoundedCornerShape(size.dp) (as rr7.a), under the order button's name */
    public static qr7 of(float size) {
        return rr7.a(size);
    }

    /** CircleShape, the home tiles' badge clip */
    public static final qr7 round = rr7.a;
}

package unnamed;

/**
 * RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) under another holder name
 * (rowPolicy, rowMeasurePolicy, rounded, of, a; wrapped as yr7); create is read for a Row and for a Column, so it
 * is the row policy for a horizontal arrangement with a vertical alignment and the column policy otherwise.
 * setKeyHash(hash, composer, setter, composer, apply) is Layout's outlined node update: set the compositeKeyHash,
 * then the value-less update (as MiscHelpers.applyPairedLayout).
 */
public final class BorderShapes {
    private BorderShapes() {
    }

    /** rowMeasurePolicy */
    public static yr7 rowPolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 rounded(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 of(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy */
    public static yr7 a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return xr7.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy or columnMeasurePolicy, by the arguments' library types */
    public static MeasurePolicyRoles create(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return LayoutPolicyChoice.rowOrColumn(arrangement, alignment, composer, changed, true);
    }

    /** Updater.set(compositeKeyHash, setter), then Updater.reconcile(apply) */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object apply) {
        UiNodeUpdate.set(setter, composer, hash);
        UiNodeUpdate.reconcile(apply, composer2);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)) (ComposeHelpers.startGroupWithSpacer) */
    public static void create(Composer composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer2) {
        ComposeHelpers.startGroupWithSpacer(composer, key, modifier, height, composer2);
    }
}

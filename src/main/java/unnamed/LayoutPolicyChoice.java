package unnamed;

/**
 * For the holder methods the files read both for a Row and for a Column (BorderShapes.create, PaddingFactory.create):
 * RowKt.rowMeasurePolicy when the arguments can only be a Row's (a horizontal-only arrangement or a vertical-only
 * alignment), ColumnKt.columnMeasurePolicy when they can only be a Column's, and the holder's usual kind when both
 * fit (spacedBy with an AlignmentSet).
 */
final class LayoutPolicyChoice {
    private LayoutPolicyChoice() {
    }

    static MeasurePolicyRoles rowOrColumn(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed, boolean rowWhenBothFit) {
        boolean rowFits = arrangement instanceof androidx.compose.foundation.layout.Arrangement.Horizontal
                && alignment instanceof androidx.compose.ui.Alignment.Vertical;
        boolean columnFits = arrangement instanceof androidx.compose.foundation.layout.Arrangement.Vertical
                && alignment instanceof androidx.compose.ui.Alignment.Horizontal;
        boolean row = rowFits && (!columnFits || rowWhenBothFit);
        return row ? xr7.a(arrangement, alignment, composer, changed) : bd2.a(arrangement, alignment, composer, changed);
    }
}

package unnamed;

/**
 * Every name the files give a layout's MeasurePolicy at once: the wrapped row, column and box policies (yr7, dd2, br5,
 * CellRef) implement this, so a policy can be held in a local of any of those names.
 */
public interface MeasurePolicyRoles extends ColumnMeasure, RowMeasurePolicy, ColumnMeasurePolicy, RowPolicy, ColumnPolicy, BorderShape, BoxMeasurePolicy, BoxPolicy, RowLayoutPolicy, ColumnLayoutPolicy, BoxLayoutPolicy, MeasurePolicyValue, LayoutPolicy {
}

package unnamed;

/** A Column's measure policy (dd2, ColumnKt.columnMeasurePolicy) under another name. */
public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {
}

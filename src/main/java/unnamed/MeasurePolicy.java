package unnamed;

/** androidx.compose.ui.layout.MeasurePolicy under another name (the type of the wrapped policies, e.g. CellRef). */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

package unnamed;

/** A layout's MeasurePolicy under another name (the wrapped row, column and box policies yr7, dd2, br5, CellRef are one). */
public interface LayoutPolicy extends MeasurePolicy {
}

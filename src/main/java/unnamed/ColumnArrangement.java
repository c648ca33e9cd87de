package unnamed;

/** A Column's arrangement (Arrangements.columnTop, a VerticalArrangementBox) under another name. */
public interface ColumnArrangement extends VerticalArrangement {
}

package unnamed;

/** A Row's arrangement (Arrangements.spaceBetween, an ArrangementBox) under another name. */
public interface RowArrangement extends HorizontalArrangement {
}

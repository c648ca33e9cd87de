package unnamed;

/** A Row's spread arrangement (Arrangement.SpaceBetween, an ArrangementBox) under another name. */
public interface SpreadArrangement extends HorizontalArrangement {
}

package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement members under another holder name. start, top and the ROW/COLUMN/plain arrangement fields are read both
 * as a Row's and a Column's arrangement: each is the pair of defaults (Start, Top) as an ArrangementSet;
 * spaceBetween and center are the HorizontalOrVertical ones; dp(space) is Arrangement.spacedBy(space).
 * borderSpec and spacedApart are left out (which arrangement they are can't be read from their uses).
 */
public final class Alignment2 {
    private Alignment2() {
    }

    private static final Arrangement A = Arrangement.INSTANCE;

    public static final ArrangementSet start = new ArrangementSet(A.getStart(), A.getTop());
    public static final ArrangementSet top = start;
    public static final ArrangementSet arrangement = start;
    public static final ArrangementSet rowArrangement = start;
    public static final ArrangementSet ROW_ARRANGEMENT = start;
    public static final ArrangementSet COLUMN_ARRANGEMENT = start;
    public static final ArrangementBox spaceBetween = new ArrangementBox(A.getSpaceBetween());
    public static final ArrangementBox center = new ArrangementBox(A.getCenter());
    public static final ArrangementBox CENTER = center;

    /** Arrangement.spacedBy(space) */
    public static kt dp(float space) {
        return new kt(space, true, null);
    }

    /** The opname info rows' arrangement: the default pair (Start, Top), as start. */
    public static final ArrangementSet borderSpec = start;

    /** The report's label and value rows: SpaceBetween (label and value at opposite ends). */
    public static final ArrangementBox spacedApart = spaceBetween;
}

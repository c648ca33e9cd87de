/*
 * Hands out library Arrangement values wrapped as the app's own arrangement types, several under
 * more than one name, plus a factory for spaced arrangements.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement members under another holder name (wrapped so they are also VerticalArrangement / HorizontalArrangement); spacedBy(space) is Arrangement.spacedBy(space). */
public final class Arrangements {
    private Arrangements() {
    }

    /**
     * Each constant wraps the library value in a new box, so TOP, top, columnTop and
     * COLUMN_DEFAULT are four distinct objects; VerticalArrangementBox.equals compares the wrapped
     * value, so they are still equal and hash alike.
     */
    public static final VerticalArrangementBox TOP = new VerticalArrangementBox(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangementBox top = new VerticalArrangementBox(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangementBox columnTop = new VerticalArrangementBox(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangementBox COLUMN_DEFAULT = new VerticalArrangementBox(Arrangement.INSTANCE.getTop());
    public static final HorizontalArrangementBox START = new HorizontalArrangementBox(Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangementBox start = new HorizontalArrangementBox(Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangementBox rowStart = new HorizontalArrangementBox(Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangementBox ROW_DEFAULT = new HorizontalArrangementBox(Arrangement.INSTANCE.getStart());
    /**
     * Center and SpaceBetween are ArrangementBox, which is both horizontal and vertical, so the
     * same constant can be handed to a Row or to a Column.
     */
    public static final ArrangementBox CENTER = new ArrangementBox(Arrangement.INSTANCE.getCenter());
    public static final ArrangementBox center = new ArrangementBox(Arrangement.INSTANCE.getCenter());
    public static final ArrangementBox SPACE_BETWEEN = new ArrangementBox(Arrangement.INSTANCE.getSpaceBetween());
    public static final ArrangementBox spaceBetween = new ArrangementBox(Arrangement.INSTANCE.getSpaceBetween());

    /** Arrangement.spacedBy(space) */
    public static SpacedArrangement spacedBy(float space) {
        // Returns a new SpacedArrangement on every call; the space is passed as given, along with
        // a fixed true flag and a null third argument.
        return new SpacedArrangement(space, true, null);
    }
}

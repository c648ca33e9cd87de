package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/** compose-foundation's LazyLayoutBeyondBoundsModifierNode (internal) as CursorUtil reads it. */
public abstract class LazyLayoutMeasurer extends ModifierNode {
    /** The scope handed to the search block when nothing can be laid out beyond bounds (hasMoreContent false). */
    public static final BeyondBoundsLayout.BeyondBoundsScope EMPTY_SCOPE = () -> false;

    public State layoutState;
    public IntervalTracker beyondBoundsInfo;

    /** Whether the layout direction (1..6, BeyondBoundsLayout.LayoutDirection) goes towards higher indices. */
    public abstract boolean isForward(int direction);

    /** Whether more items lie beyond the range in that direction. */
    public abstract boolean hasMoreContent(IndexRange range, int direction);

    /** LazyLayoutBeyondBoundsState. */
    public interface State {
        int itemCount();

        boolean hasVisibleItems();

        int firstPlacedIndex();

        int lastPlacedIndex();

        int visibleItemCount();
    }
}

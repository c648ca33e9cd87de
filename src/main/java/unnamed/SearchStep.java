package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/** The BeyondBoundsScope of one widening step: more content beyond the current range in the search direction. */
public final class SearchStep implements BeyondBoundsLayout.BeyondBoundsScope {
    private final LazyLayoutMeasurer layout;
    private final ObjectRef range;
    private final int direction;

    public SearchStep(LazyLayoutMeasurer layout, ObjectRef range, int direction) {
        this.layout = layout;
        this.range = range;
        this.direction = direction;
    }

    @Override
    public boolean getHasMoreContent() {
        return layout.hasMoreContent((IndexRange) range.c, direction);
    }
}

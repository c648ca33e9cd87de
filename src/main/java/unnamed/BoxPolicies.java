package unnamed;

/** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), wrapped as CellRef. */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static CellRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new CellRef(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                (androidx.compose.ui.Alignment) alignment, propagateMinConstraints));
    }
}

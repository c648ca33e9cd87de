package unnamed;

/** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under another holder name (wrapped as CellRef); box(modifier, composer, changed) is the content-less Box. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef policy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** the content-less Box(modifier, composer, changed) */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ji0.a(modifier, composer, changed);
    }
}

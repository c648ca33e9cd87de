package unnamed;

/**
 * BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), wrapped as CellRef, under the method names the
 * files use; box(modifier, composer, changed) is the content-less Box; concat(a, b) an outlined string concatenation.
 */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static CellRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new CellRef(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                (androidx.compose.ui.Alignment) alignment, propagateMinConstraints));
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef create(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef forAlignment(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef policy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef policyFor(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static CellRef of(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** the content-less Box(modifier, composer, changed) */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ji0.a(modifier, composer, changed);
    }

    /** a + b (an outlined string concatenation) */
    public static String concat(String a, Object b) {
        return a + b;
    }

    /** The row node's modifier set, then a replace group (key) over the row's items, whose iterator it returns. */
    public static java.util.Iterator beginIteration(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Object setter, int key, java.util.List items) {
        NodeUpdater.set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}

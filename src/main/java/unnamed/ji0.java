package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** foundation-layout's BoxKt: c = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) wrapped as br5; a = the content-less Box(modifier). */
public final class ji0 {
    private ji0() {}

    public static br5 c(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new br5(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier, composer, changed) */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(ModifierBox.unwrap(modifier), composer, changed);
    }
}

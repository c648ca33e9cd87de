/*
 * Builds a Row measure policy from loosely typed arrangement and alignment arguments, converting
 * them through LayoutArgs and wrapping the library result in yr7.
 */
package unnamed;

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed), wrapped as yr7. */
public final class xr7 {
    private xr7() {}

    public static yr7 a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // The casts throw ClassCastException if LayoutArgs returns another type.
        return new yr7(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) LayoutArgs.arrangement(horizontalArrangement, true),
                (androidx.compose.ui.Alignment.Vertical) LayoutArgs.vertical(verticalAlignment), composer, changed));
    }
}

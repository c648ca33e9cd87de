/*
 * Works out a bottom inset in dp from the density of the current composition.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** foundation-layout's WindowInsets.asPaddingValues(): b(insets, composer) = the insets' padding; b() = its bottom (calculateBottomPadding) in dp. */
public final class t5a {
    private final float bottom;

    private t5a(float bottom) {
        this.bottom = bottom;
    }

    public static t5a b(WindowInsets insets, androidx.compose.runtime.Composer composer) {
        // The density comes from LocalDensity, so this needs a live composer.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // Dividing pixels by density gives dp: 96 px at density 2.0 gives 48.0.
        return new t5a(insets.getBottom(density) / density.getDensity());
    }

    public float b() {
        return bottom;
    }
}

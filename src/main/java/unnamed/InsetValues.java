/*
 * Lets an implementer supply insets as start, top, end and bottom pixels while Compose reads them
 * through WindowInsets' getLeft, getTop, getRight and getBottom.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** foundation-layout's WindowInsets under another name: start/top/end/bottom are getLeft/getTop/getRight/getBottom. */
public interface InsetValues extends WindowInsets {
    int start(Density density, LayoutDirection layoutDirection);

    int top(Density density);

    int end(Density density, LayoutDirection layoutDirection);

    int bottom(Density density);

    /**
     * Left maps to start and right to end with no swap for right-to-left; layoutDirection is
     * passed through, so start and end must handle direction themselves.
     */
    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return start(density, layoutDirection);
    }

    @Override
    default int getTop(Density density) {
        return top(density);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return end(density, layoutDirection);
    }

    @Override
    default int getBottom(Density density) {
        return bottom(density);
    }
}

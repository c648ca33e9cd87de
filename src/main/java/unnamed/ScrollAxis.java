/*
 * A static holder that exposes Compose's horizontal Orientation under this class name.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Holder of androidx.compose.foundation.gestures.Orientation.Horizontal. */
public final class ScrollAxis {
    public static final Orientation Horizontal = Orientation.Horizontal;

    private ScrollAxis() {
    }
}

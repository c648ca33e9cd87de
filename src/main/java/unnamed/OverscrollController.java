package unnamed;

import androidx.compose.runtime.MutableState;

/** compose-foundation's AndroidEdgeEffectOverscrollEffect as its draw node reads it: the redraw signal state, the container size, the pointer position and invalidate. */
public abstract class OverscrollController {
    /** Read during draw so that a change asks for a redraw. */
    public MutableState<Object> redrawState;

    /** Reports the drawn size (a packed Size). */
    public abstract void updateSize(long size);

    /** The last pointer position, a packed Offset (x high, y low). */
    public abstract long displacement();

    /** Asks for another frame. */
    public abstract void invalidate();
}

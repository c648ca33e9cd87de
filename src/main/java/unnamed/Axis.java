package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** compose-foundation's Orientation under another name (Orientation is final): the same constants, real() gives the library's. */
public enum Axis {
    Vertical,
    Horizontal;

    public Orientation real() {
        return this == Vertical ? Orientation.Vertical : Orientation.Horizontal;
    }
}

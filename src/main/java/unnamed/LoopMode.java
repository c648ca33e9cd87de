package unnamed;

/** androidx.compose.animation.core.RepeatMode under another name (same constants, same order). */
public enum LoopMode {
    Restart,
    Reverse;

    /** The real RepeatMode constant. */
    public androidx.compose.animation.core.RepeatMode toRepeatMode() {
        return androidx.compose.animation.core.RepeatMode.values()[ordinal()];
    }
}

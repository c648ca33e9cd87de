package unnamed;

/** A color (packed androidx.compose.ui.graphics.Color value) and the named colors DispatchingAction reads. */
public final class ColorPalette {
    /** Not established from the first commit: its value is unknown (0 until it is). */
    public static long NEUTRAL;

    public final long value;

    public ColorPalette(long value) {
        this.value = value;
    }
}

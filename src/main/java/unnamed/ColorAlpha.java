package unnamed;

/** Color.copy(alpha) under a holder name (as gc2.c): withAlpha(alpha, color) on packed Color longs. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        return gc2.c(alpha, color);
    }

    /** BorderStroke(width.dp, color), as BorderDefaults.stroke. */
    public static ph0 stroke(float width, long color) {
        return BorderDefaults.stroke(width, color);
    }
}

package unnamed;

/** Color.copy(alpha = alpha) on a packed colour under the holder name ColorMath (as ColorUtils.withAlpha). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}

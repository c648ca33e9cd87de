package unnamed;

/**
 * androidx.compose.ui.graphics.Color under its obfuscated name: an instance is the boxed Color (field a = the
 * packed value, as in gradient color arrays); the statics are Color.Companion's constants as packed longs
 * (b Black, c Gray, e White, h Transparent) and c(alpha, color) = color.copy(alpha = alpha).
 */
public final class gc2 {
    /** the packed Color value */
    public final long a;

    public gc2(long value) {
        this.a = value;
    }

    /** Color.Black (the default path fill of a material icon builder) */
    public static final long b = TextBridge.colorBlack();
    /** Color.Gray (the dimmed label/price colour) */
    public static final long c = TextBridge.colorGray();
    /** Color.White (content colour on coloured buttons) */
    public static final long e = TextBridge.colorWhite();
    /** Color.Transparent (the container colour of unselected tabs) */
    public static final long h = TextBridge.colorTransparent();

    /** color.copy(alpha = alpha) */
    public static long c(float alpha, long color) {
        return TextBridge.withAlpha(alpha, color);
    }

    @Override public boolean equals(Object o) { return o instanceof gc2 && ((gc2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return "gc2(" + Long.toHexString(a) + ")"; }
}

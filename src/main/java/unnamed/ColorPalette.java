package unnamed;

/** A color (packed androidx.compose.ui.graphics.Color value), the named colors DispatchingAction and CartItemRow read, and Color.copy(alpha). */
public final class ColorPalette {
    /** Not established from the first commit: its value is unknown (0 until it is). */
    public static long NEUTRAL;

    /** Not established from the first commit: the number IndexDefaults reads to load this class (0 until it is). */
    public static int count;

    public final long value;

    /** White (0xFFFFFFFF): the text and content colour the cart row puts on its primary gradient and green button. */
    public static final long textPrimary = ColorUtils.fromArgb(4294967295L);

    /** White (0xFFFFFFFF): the container colour of the discount sheet's dialog. */
    public static final long SURFACE = ColorUtils.fromArgb(4294967295L);

    /** Not established from the first commit: the product list's scan button colour, taken as material blue (0xFF2196F3). */
    public static final long accent = ColorUtils.fromArgb(4280391411L);

    public ColorPalette(long value) {
        this.value = value;
    }

    /** Black (0xFF000000): the amount and label colour of a price card that is not highlighted. */
    public static final long defaultColor = ColorUtils.fromArgb(4278190080L);
    /** Color.Black (a vector path's fill) */
    public static final long black = ColorUtils.fromArgb(4278190080L);

    /** color.copy(alpha = alpha) under the name the payment summary cards use. */
    public static long withAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** color.copy(alpha = alpha). */
    public static long alpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** The color as an object (a list element, e.g. of a GradientBrush). */
    public static ColorPalette solid(long color) {
        return new ColorPalette(color);
    }

    /** CardDefaults.cardColors(containerColor), as moa.d. */
    public static bz1 cardColors(long containerColor, Object composer, int changed) {
        return moa.d(containerColor, composer, changed);
    }

    /** color.copy(alpha = alpha) under the name the held-order screen uses. */
    public static long copyAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }

    /** White (0xFFFFFFFF): the figures on the purchase summary's coloured header and the chart's centre. */
    public static final long WHITE = ColorUtils.fromArgb(4294967295L);

    /** material3's default light primary, the colour scheme MainActivity's theme gives. */
    public static final long primary = ColorUtils.fromArgb(4284960932L);
    /** Grey (0xFF9E9E9E): the count screen's "TANPA BATCH" chip. */
    public static final long mutedColor = ColorUtils.fromArgb(4288585374L);
    /** Grey (0xFF757575): the opname card's secondary texts and chips. */
    public static final long gray = ColorUtils.fromArgb(4285887861L);
    /** White (0xFFFFFFFF): the report card's rank number. */
    public static final long white = ColorUtils.fromArgb(4294967295L);

    /** White (0xFFFFFFFF): the deposit screens' top-bar titles and back icons (DialogTextCallbacks), on a coloured bar. */
    public static final long e = ColorUtils.fromArgb(4294967295L);
    /** Not established from the first commit: the icon tint of DialogTextCallbacks case 21, taken as white at 70% (0xB3FFFFFF). */
    public static final long f = ColorUtils.fromArgb(3019898879L);

    /** color.copy(alpha = alpha) under the name the order payment card uses. */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}

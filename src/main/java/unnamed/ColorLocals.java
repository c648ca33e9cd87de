package unnamed;

/** LocalAppColors under the holder name ColorLocals: LOCAL_COLORS is it as an or3 (composer.consume unwraps it); localColors is material3's LocalColorScheme. */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final or3<AppColors2> LOCAL_COLORS = new or3<>(LocalAppColors.local);
    public static final or3<nc2> localColors = AppColorLocals.localColors;

    /** material3's LocalColorScheme under the name scheme. */
    public static final or3<nc2> scheme = AppColorLocals.localColors;

    /** material3's LocalColorScheme under the name colors. */
    public static final or3<nc2> colors = AppColorLocals.localColors;
}

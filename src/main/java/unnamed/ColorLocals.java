package unnamed;

/** LocalAppColors under the holder name ColorLocals: LOCAL_COLORS is it as an or3 (composer.consume unwraps it). */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final or3<AppColors2> LOCAL_COLORS = new or3<>(LocalAppColors.local);
}

package unnamed;

/** The app colours' composition local (LocalAppColors) under the home menu's name. */
public final class ThemeColorLocals {
    private ThemeColorLocals() {
    }

    public static final or3<AppColors2> local = LocalAppColors.key;
}

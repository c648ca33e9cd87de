package unnamed;

/** The theme values a composable reads: typography(composer) = LocalTypography's (as h89), colors(composer) = LocalAppColors'. */
public final class ThemeReader {
    private ThemeReader() {
    }

    public static AppTypography typography(Object composer) {
        return AppTheme.typography(composer);
    }

    public static AppColors2 colors(Object composer) {
        return AppTheme.colors(composer);
    }
}

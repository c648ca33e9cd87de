package unnamed;

/** The app theme's value read from LocalAppTheme; its members belong to its users. */
public class AppTheme {
    /** material3's LocalTypography (j89.a): its value is the Typography, read as AppColors. */
    public static final ThemeLocal local = j89.a;

    /** material3's LocalTypography (j89.a) under the name key. */
    public static final TypographyKey key = j89.a;

    /** material3's LocalTypography (j89.a) under the name LocalAppColors. */
    public static final ThemeLocal LocalAppColors = j89.a;

    /** material3's LocalTypography (j89.a) under the name typographyKey. */
    public static final TypographyKey typographyKey = j89.a;

    /** material3's LocalTypography (j89.a) under the name a. */
    public static final TypographyKey a = j89.a;

    /** The app colours (LocalAppColors) the composer provides. */
    public static AppColors2 colors(Object composer) {
        return ((UiComposer) composer).consume(unnamed.LocalAppColors.local);
    }

    /** The Typography (LocalTypography, as h89) the composer provides. */
    public static AppTypography typography(Object composer) {
        return ((UiComposer) composer).consume(key);
    }

    /** material3's LocalTypography (j89.a) under the name TYPOGRAPHY. */
    public static final TypographyKey TYPOGRAPHY = j89.a;
    /** material3's LocalTypography (j89.a) under the name typography. */
    public static final TypographyKey typography = j89.a;

    public static final TypographyKey CURRENT = j89.a;
    /** material3's LocalTypography (j89.a) under the name localTypography (read as AppColors). */
    public static final TypographyKey localTypography = j89.a;
    /** material3's LocalTypography (j89.a) under the name colors (read as AppColors). */
    public static final TypographyKey colors = j89.a;

    /** material3's LocalTypography (j89.a) under the name LOCAL (read as AppColors). */
    public static final TypographyKey LOCAL = j89.a;
}

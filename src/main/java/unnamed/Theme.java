package unnamed;

/** MaterialTheme.colorScheme / typography read through a composer: the wrapped values (nc2, h89) that zf4.consume hands out. */
public final class Theme {
    private Theme() {
    }

    public static nc2 colors(androidx.compose.runtime.Composer composer) {
        return (nc2) zf4.wrapLocalValue(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
    }

    public static h89 typography(androidx.compose.runtime.Composer composer) {
        return (h89) zf4.wrapLocalValue(composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()));
    }

    /** MaterialTheme.colorScheme, as colors */
    public static nc2 colorScheme(androidx.compose.runtime.Composer composer) {
        return colors(composer);
    }

    /** MaterialTheme.typography as TypeScale (the deposit row's names). */
    public static TypeScale typeScale(androidx.compose.runtime.Composer composer) {
        return typography(composer);
    }
}

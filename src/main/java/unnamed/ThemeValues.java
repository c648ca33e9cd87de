package unnamed;

/** MaterialTheme accessors under a holder name (as dka): colors = colorScheme (nc2), typography = typography (h89). */
public final class ThemeValues {
    private ThemeValues() {
    }

    public static nc2 colors(androidx.compose.runtime.Composer composer) {
        return dka.l(composer);
    }

    public static h89 typography(androidx.compose.runtime.Composer composer) {
        return dka.o(composer);
    }
}

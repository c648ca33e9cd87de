package unnamed;

/** material3 MaterialTheme.colorScheme / typography under another holder name (as dka.l / dka.o). */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static nc2 colors(androidx.compose.runtime.Composer composer) {
        return dka.l(composer);
    }

    public static h89 typography(androidx.compose.runtime.Composer composer) {
        return dka.o(composer);
    }
}

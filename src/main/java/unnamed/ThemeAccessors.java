package unnamed;

/** material3 MaterialTheme.colorScheme / typography under another holder name (as ThemeAccess). */
public final class ThemeAccessors {
    private ThemeAccessors() {
    }

    public static nc2 colors(androidx.compose.runtime.Composer composer) {
        return ThemeAccess.colors(composer);
    }

    public static h89 typography(androidx.compose.runtime.Composer composer) {
        return ThemeAccess.typography(composer);
    }
}

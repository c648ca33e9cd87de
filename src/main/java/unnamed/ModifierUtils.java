package unnamed;

/** foundation's ScrollKt under another holder name: rememberScrollState(0) and Modifier.verticalScroll(state, enabled) (as ScrollModifiers). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static ModifierBox verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }
}

package unnamed;

import android.content.SharedPreferences;

/** R8-outlined composer steps: a group's end then a Spacer of the given height; a remembered Boolean preference. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** end(isNode), then Spacer(modifier.height(height)). */
    public static void endAndSpace(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
                                   androidx.compose.runtime.Composer composer2) {
        composer.end(isNode);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }

    /** remember { mutableStateOf(preferences.getBoolean(key, fallback)) } (the caller has read rememberedValue). */
    public static MutableState rememberBooleanPreference(SharedPreferences preferences, String key, boolean fallback,
                                                         Composer composer) {
        MutableState state = SnapshotStateBox.wrap(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                preferences.getBoolean(key, fallback), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        composer.updateRememberedValue(state);
        return state;
    }
}

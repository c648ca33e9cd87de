package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under another holder name, as tp4.a. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

package unnamed;

/** material3 Icon under another name: render(icon, description, modifier, tint, composer, changed, default) = tp4.a. */
public final class IconDefaults {
    private IconDefaults() {
    }

    public static void render(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

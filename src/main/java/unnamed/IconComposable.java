package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under another holder name: icon(vector, description, modifier, tint, composer, changed, default), as tp4.a. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }

    public static void show(ImagePainter icon, String description, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.icon(icon.real, description, modifier, tint, composer, 0);
    }

    public static void render(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) as the decompiled code calls it, as FormJoins.icon. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void show(ImagePainter icon, String description, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        FormJoins.icon(icon.real, description, modifier, tint, composer, 0);
    }
}

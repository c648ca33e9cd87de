package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under another holder name: (vector, description, modifier, tint, composer, changed, default), as tp4.a. */
public final class Icon2 {
    private Icon2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void Icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void draw(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void render(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

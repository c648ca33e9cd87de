package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under the name IconKt: icon(...) is tp4.a with the same parameter list. */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

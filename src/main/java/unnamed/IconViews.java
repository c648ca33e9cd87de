package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under a holder name, the same call shape as tp4.a. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        tp4.a(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}

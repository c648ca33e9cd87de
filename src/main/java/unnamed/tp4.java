package unnamed;

/** material3 Icon(imageVector, contentDescription, modifier, tint) as the decompiled code calls it: a(vector, description, modifier, tint, composer, changed, default), through MaterialBridge.icon with the same parameter list. */
public final class tp4 {
    private tp4() {}

    public static void a(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.icon(rr4.unwrap(imageVector), contentDescription, ModifierBox.unwrap(modifier), tint, composer, changed, dflt);
    }
}

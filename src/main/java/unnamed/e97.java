package unnamed;

/** material3's indeterminate CircularProgressIndicator as the decompiled code calls it: a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default), through MaterialBridge.circularProgress with that parameter list. */
public final class e97 {
    private e97() {}

    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        MaterialBridge.circularProgress(ModifierBox.unwrap(modifier), color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, dflt);
    }
}

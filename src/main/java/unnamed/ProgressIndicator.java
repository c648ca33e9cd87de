package unnamed;

/** material3 CircularProgressIndicator: circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default); every argument is defaulted where the files call it (mask 63). */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                androidx.compose.runtime.Composer composer, int changed, int dflt) {
        PosScreenParts.spinner(composer, 0);
    }
}

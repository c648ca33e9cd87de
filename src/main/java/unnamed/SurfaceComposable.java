/*
 * Both public methods take the same parameter list and hand every argument, unchanged and in
 * order, to Surfaces.surface, so a caller gets the same surface whichever of the two names it
 * uses.
 */
package unnamed;

/** material3 Surface under another holder name, the same call shape as Surfaces.surface (yo8.a). */
public final class SurfaceComposable {
    /**
     * The private constructor keeps the holder static-only; no instance is ever made.
     */
    private SurfaceComposable() {
    }

    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer,
                               int changed, int dflt) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }

    /**
     * render is a second name for surface: same body, same forwarding, including the caller's
     * changed and dflt masks.
     */
    public static void render(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                              float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer,
                              int changed, int dflt) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}

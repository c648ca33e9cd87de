package unnamed;

/** material3 Surface under the name AuthGuard: surface(...) is yo8.a with the same parameter list. */
public final class AuthGuard {
    private AuthGuard() {
    }

    public static void surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
                               float tonalElevation, float shadowElevation, Object border, Object content,
                               androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yo8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}

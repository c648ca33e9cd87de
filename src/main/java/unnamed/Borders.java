package unnamed;

/** foundation's BorderStroke(width.dp, color) under another holder name (as iha.a), as ph0; with a modifier, Modifier.border (as gha.a). */
public final class Borders {
    private Borders() {
    }

    public static ph0 border(float width, long color) {
        return iha.a(width, color);
    }

    /** Modifier.border(width.dp, color, shape), as gha.a */
    public static ModifierBox border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return gha.a(modifier, width, color, shape);
    }

    /** BorderStroke(width.dp, color), as border */
    public static ph0 stroke(float width, long color) {
        return iha.a(width, color);
    }
}

package unnamed;

/** foundation's Modifier.background(color, shape) under another holder name (as mn9.b); the result is a ModifierBox. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** background(modifier, color, shape) */
    public static ModifierBox background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return mn9.b(modifier, color, shape);
    }
}

package unnamed;

/** foundation's Modifier.background(color, shape) under another holder name (as mn9.b); gradient (a brush) is left out. */
public final class Backgrounds {
    private Backgrounds() {
    }

    /** Modifier.background(color, shape) */
    public static ModifierBox background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return mn9.b(modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }

    /** Modifier.background(color, shape) */
    public static ModifierBox solid(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return mn9.b(modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }

    /** Modifier.background(color, shape) */
    public static ModifierBox apply(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return mn9.b(modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }
}

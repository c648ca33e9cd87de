package unnamed;

/** foundation's Modifier.background(color, shape) under another holder name (as mn9.b); gradient = background(brush, shape). */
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

    /** Modifier.background(brush, shape, alpha) with the $default mask of shape and alpha (bits 1 and 2) */
    public static ModifierBox gradient(androidx.compose.ui.Modifier modifier, Object brush, Object shape, int mask) {
        return ModifierBox.wrap(MaterialBridge.backgroundBrush(ModifierBox.unwrap(modifier), GradientBrush.unwrap(brush),
                (androidx.compose.ui.graphics.Shape) shape, 1.0f, mask));
    }

    /** Modifier.background(color, shape) */
    public static ModifierBox apply(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return mn9.b(modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }
}

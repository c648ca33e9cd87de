package unnamed;

/** Modifier.background(color, shape) (as BackgroundModifier.background) under the name the opname info rows use. */
public final class ApplyBackground {
    private ApplyBackground() {
    }

    public static ModifierBox background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }
}

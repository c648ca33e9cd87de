package unnamed;

/** foundation's Modifier.border(width, color, shape) under its obfuscated holder name: a(modifier, width in dp, color, shape). */
public final class gha {
    private gha() {
    }

    public static ModifierBox a(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierBox.wrap(CashierBridge.border(ModifierBox.unwrap(modifier), width, color, shape));
    }
}

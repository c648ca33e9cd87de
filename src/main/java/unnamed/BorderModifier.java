package unnamed;

/** foundation's Modifier.border(width.dp, color, shape) under the holder name BorderModifier. */
public final class BorderModifier {
    private BorderModifier() {
    }

    public static ModifierBox border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return ModifierBox.wrap(CashierBridge.border(ModifierBox.unwrap(modifier), width, color, (androidx.compose.ui.graphics.Shape) shape));
    }
}

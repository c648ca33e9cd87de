package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** foundation's BackgroundKt: b = Modifier.background(color, shape), c = background(color), a = background(brush, shape) with its $default mask (the brush may be a GradientBrush/ig5); ModifierBox in and out. */
public final class mn9 {
    private mn9() {}

    public static ModifierBox b(Modifier modifier, long color, Shape shape) {
        return ModifierBox.wrap(MaterialBridge.background(ModifierBox.unwrap(modifier), color, shape));
    }

    public static ModifierBox c(Modifier modifier, long color) {
        return ModifierBox.wrap(MaterialBridge.background(ModifierBox.unwrap(modifier), color));
    }

    public static ModifierBox a(Modifier modifier, Object brush, Shape shape, int mask) {
        return ModifierBox.wrap(MaterialBridge.backgroundBrush(ModifierBox.unwrap(modifier), GradientBrush.unwrap(brush), shape, 1.0f, mask));
    }
}

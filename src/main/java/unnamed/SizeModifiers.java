/*
 * Static forwarders to ModifierJoins and ClipModifiers, each returning a ModifierBox. Both fields
 * are built once, at class load, from ModifierBox.COMPANION with fraction 1.0, so they hold equal
 * full-size modifiers. fillMaxWidth and fillWidth likewise forward the same call.
 */
package unnamed;

/** foundation-layout size modifiers (SizeKt) under another holder name; fillMax/fillMaxSize (fields) are Modifier.fillMaxSize(); results are ModifierBox. */
public final class SizeModifiers {
    /**
     * The private constructor means the class is used only through its static members.
     */
    private SizeModifiers() {
    }

    /** Modifier.fillMaxSize() */
    public static final ModifierBox fillMax = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** Modifier.fillMaxSize() */
    public static final ModifierBox fillMaxSize = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxHeight(m, f) */
    public static ModifierBox fillMaxHeight(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxHeight(m, f);
    }

    /** size(dp) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** width(dp) */
    public static ModifierBox width(androidx.compose.ui.Modifier m, float width) {
        return ModifierJoins.width(m, width);
    }

    /** height(dp) */
    public static ModifierBox height(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }

    /** heightIn$default(min, max, mask) */
    public static ModifierBox heightIn(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        // Both bounds and mask are handed on unchanged; mask's bits choose which bounds take their
        // defaults.
        return ModifierJoins.heightIn(m, min, max, mask);
    }

    /** widthIn$default(min, max, mask) */
    public static ModifierBox widthIn(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        // widthIn mirrors heightIn for the horizontal bounds, with the same mask passed through.
        return ModifierJoins.widthIn(m, min, max, mask);
    }

    /** Modifier.clip(shape), as ClipModifiers.clip. */
    public static ModifierBox clip(androidx.compose.ui.Modifier m, Object shape) {
        // shape stays an untyped Object here; ClipModifiers.clip is left to interpret it.
        return ClipModifiers.clip(m, shape);
    }
}

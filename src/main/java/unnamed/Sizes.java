/*
 * Static forwarders that apply Compose size modifiers to a Modifier. Each one hands its arguments
 * to ModifierJoins and returns the ModifierBox it gives back. No state is kept, so calls can come
 * in any order and can be chained.
 */
package unnamed;

/** foundation-layout size modifiers (SizeKt) under another holder name; results are ModifierBox. */
public final class Sizes {
    private Sizes() {
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m) {
        // With no fraction given, 1.0f is passed, so the modifier fills the whole available width.
        return ModifierJoins.fillMaxWidth(m, 1.0f);
    }

    /** fillMaxSize(m) */
    public static ModifierBox fillMaxSize(androidx.compose.ui.Modifier m) {
        // This also passes 1.0f, filling both the available width and height.
        return ModifierJoins.fillMaxSize(m, 1.0f);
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

    /** widthIn$default(min, max, mask), under the name sizeIn */
    public static ModifierBox sizeIn(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        // Only width is bounded here, whatever the method name says; min, max and mask go
        // unchanged to ModifierJoins.widthIn, which reads the mask.
        return ModifierJoins.widthIn(m, min, max, mask);
    }

    /** height(dp) */
    public static ModifierBox height(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }
}

/*
 * Size modifiers for the app's Modifier chains: each method is a one-line pass-through to
 * ModifierJoins and returns a ModifierBox. The static field is a full-size modifier started from
 * the empty companion modifier. e and g pass a fraction of 1.0, so they fill all the space
 * offered, while f and c take the fraction from the caller.
 */
package unnamed;

/** foundation-layout size modifiers (SizeKt) under the obfuscated holder name; c (field) is Modifier.fillMaxSize() (FillElement); results are ModifierBox. */
public final class i98 {
    private i98() {
    }

    /** Modifier.fillMaxSize() */
    public static final ModifierBox c = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** fillMaxWidth(m, f) */
    public static ModifierBox f(androidx.compose.ui.Modifier m, float f) {
        // The fraction goes through unchanged: 0.5f asks for half the available width, and 1.0f
        // gives the same result as g.
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxHeight(m, f) */
    public static ModifierBox c(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxHeight(m, f);
    }

    /** fillMaxSize(m) */
    public static ModifierBox e(androidx.compose.ui.Modifier m) {
        // Same result as the static full-size field, but it starts from the caller's chain instead
        // of the empty modifier.
        return ModifierJoins.fillMaxSize(m, 1.0f);
    }

    /** fillMaxWidth(m) */
    public static ModifierBox g(androidx.compose.ui.Modifier m) {
        return ModifierJoins.fillMaxWidth(m, 1.0f);
    }

    /** height(dp) */
    public static ModifierBox h(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }

    /** size(dp) */
    public static ModifierBox p(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** width(dp) */
    public static ModifierBox t(androidx.compose.ui.Modifier m, float width) {
        return ModifierJoins.width(m, width);
    }

    /** heightIn$default(min, max, mask) */
    public static ModifierBox j(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        // Both bounds and the default mask are passed on unchanged to ModifierJoins.heightIn, so
        // the mask is read there and not here.
        return ModifierJoins.heightIn(m, min, max, mask);
    }

    /** widthIn$default(min, max, mask) */
    public static ModifierBox u(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        return ModifierJoins.widthIn(m, min, max, mask);
    }
}

/*
 * Groups static helpers that each hand a Modifier and its numbers to the matching ModifierJoins
 * call and return its ModifierBox. Several names are aliases for the same call. The three
 * fillMaxSize constants are each built once at class load from ModifierBox.COMPANION with fraction
 * 1. The int constructor ignores its argument and keeps no state.
 */
package unnamed;

/** foundation-layout size modifiers (SizeKt) under the name Padding (mostly the size holder; padding/all/paddingTop are PaddingKt), and the Arrangement.spacedBy alignment lambda new Padding(10); results are ModifierBox. */
public final class Padding {
    /** The Arrangement.spacedBy alignment lambda (new Padding(10)); SpacedArrangement does not read it. */
    public Padding(int id) {
    }

    /** Modifier.fillMaxSize() */
    public static final ModifierBox FILL = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** Modifier.fillMaxSize() */
    public static final ModifierBox fillMax = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** Modifier.fillMaxSize() */
    public static final ModifierBox fillMaxSize = ModifierJoins.fillMaxSize(ModifierBox.COMPANION, 1.0f);

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        // f passes through unchanged as the width fraction, e.g. 0.5f for half the available
        // width. fillWidth, fill, f and fraction below forward the same way.
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fill(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox f(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fraction(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** fillMaxHeight(m, f) */
    public static ModifierBox fillMaxHeight(androidx.compose.ui.Modifier m, float f) {
        // The same fraction pass-through as fillMaxWidth, applied to height.
        return ModifierJoins.fillMaxHeight(m, f);
    }

    /** fillMaxSize(m, f) */
    public static ModifierBox fillSize(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxSize(m, f);
    }

    /** size(dp) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        // One value sets both width and height; sized, squareSize and p below make the same call.
        return ModifierJoins.size(m, size);
    }

    /** size(width, height) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float width, float height) {
        // Sets width and height separately.
        return ModifierJoins.size(m, width, height);
    }

    /** size(dp) */
    public static ModifierBox sized(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** size(dp) */
    public static ModifierBox squareSize(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** size(dp) */
    public static ModifierBox p(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** height(dp) */
    public static ModifierBox height(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }

    /** width(dp) */
    public static ModifierBox width(androidx.compose.ui.Modifier m, float width) {
        return ModifierJoins.width(m, width);
    }

    /** widthIn$default(min, max, mask) */
    public static ModifierBox widthIn(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        // min, max and mask pass through unchanged, so the caller's mask decides which bounds
        // count as given.
        return ModifierJoins.widthIn(m, min, max, mask);
    }

    /** RowScope/ColumnScope.weight(w) (fill = true) */
    public static ModifierBox weight(androidx.compose.ui.Modifier m, float weight) {
        // The only helper here that delegates to ModifierBox instead of ModifierJoins.
        return ModifierBox.weight(m, weight);
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        // One value pads all four sides; all below is the same call.
        return ModifierJoins.padding(m, all);
    }

    /** padding(all) */
    public static ModifierBox all(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(top = dp) */
    public static ModifierBox paddingTop(androidx.compose.ui.Modifier m, float top) {
        // Mask 13 is binary 1101, which marks start, end and bottom as defaulted, so only top is
        // taken from the arguments.
        return ModifierJoins.padding(m, 0.0f, top, 0.0f, 0.0f, 13);
    }
}

/*
 * Forwards each padding call to the ModifierJoins overload with the same argument shape and
 * returns its ModifierBox. Names that share a shape are aliases. partial goes through
 * symmetricPadding instead of calling ModifierJoins directly.
 */
package unnamed;

/** foundation-layout padding modifiers (PaddingKt) under another holder name; results are ModifierBox. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        // One value pads every edge, e.g. 8 gives 8 on each side; all and paddingAll below make
        // the same call.
        return ModifierJoins.padding(m, all);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        // The mask marks defaulted sides: 1 start, 2 top, 4 end, 8 bottom. Mask 10 therefore keeps
        // only start and end from the arguments.
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(paddingValues) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, androidx.compose.foundation.layout.PaddingValues values) {
        // Reads all four sides from the given PaddingValues.
        return ModifierJoins.padding(m, values);
    }

    /** padding(all) */
    public static ModifierBox all(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(all) */
    public static ModifierBox paddingAll(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        // horizontal pads start and end, and vertical pads top and bottom; symmetric below is the
        // same call.
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // In this form, mask value 1 defaults horizontal and value 2 defaults vertical, so mask 2
        // pads only start and end.
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox symmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox symmetricPadding(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // paddingSymmetricDefault shares this masked form, and partial relies on it.
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetricDefault(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingDefault(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        // paddingDefault, paddingEach and paddingEdges all forward the four-side masked form
        // unchanged.
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingEach(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingEdges(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with the default mask */
    public static ModifierBox partial(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // Goes through symmetricPadding, so the same two-bit mask applies; mask 2 ignores
        // vertical.
        return symmetricPadding(m, horizontal, vertical, mask);
    }
}

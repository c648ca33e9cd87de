/*
 * Gives padding and minimum-size modifiers many entry names, each a one-line pass-through. The
 * Modifier and the dimension values go unchanged to the ModifierJoins.padding or paddingValues
 * overload with the same argument shape, and its result is returned as is. Only two methods do
 * more: the EdgeInsets overload converts to PaddingValues first, and sizeIn turns its mask bits
 * into unspecified sizes and wraps the library result itself. No state is held, so calls may come
 * in any order.
 */
package unnamed;

/** foundation-layout padding modifiers (PaddingKt) under another holder name; results are ModifierBox. */
public final class Modifiers {
    /**
     * Private, so the holder is never instantiated; every member is static.
     */
    private Modifiers() {
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        // Same delegation as i and the one-float paddingAll, so all three give the same result for
        // the same inputs.
        return ModifierJoins.padding(m, all);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // The mask is handed to ModifierJoins untouched; which bits mark a defaulted side is
        // decided there, not here.
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        // Four-side form with a mask; paddingAll, paddingDefault, paddingSides,
        // paddingEdgesDefault and paddingEach with six arguments all reach this same ModifierJoins
        // overload.
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(paddingValues) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, androidx.compose.foundation.layout.PaddingValues values) {
        // The PaddingValues object is passed whole rather than split into floats, so any separate
        // start and end sides it holds travel with it.
        return ModifierJoins.padding(m, values);
    }

    /** padding(paddingValues), the values given as EdgeInsets (a Scaffold content's padding) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, EdgeInsets values) {
        // EdgeInsetsBox.paddingValuesOf converts the EdgeInsets first, so the call can reach the
        // PaddingValues overload of ModifierJoins.
        return ModifierJoins.padding(m, EdgeInsetsBox.paddingValuesOf(values));
    }

    /** padding(all) */
    public static ModifierBox paddingAll(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingAll(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(all) */
    public static ModifierBox i(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox j(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        // Two-float form without a mask, so both values are always passed on; paddingHv,
        // paddingSymmetric and paddingXY share this delegation.
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingHv(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // Symmetric form with a mask, identical to paddingAxes, paddingXYDefault,
        // paddingSymmetricDefault, paddingSymmetricDefaults and the four-argument padding.
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingXY(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingAxes(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingXYDefault(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetricDefault(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetricDefaults(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingDefault(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingSides(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingEdgesDefault(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingEach(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** PaddingValues$default(horizontal, vertical, mask) */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float horizontal, float vertical, int mask) {
        // Builds a PaddingValues rather than a modifier, so the result can be passed to padding(m,
        // values) above.
        return ModifierJoins.paddingValues(horizontal, vertical, mask);
    }

    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        // Four-side PaddingValues with a mask, passed through unchanged like the modifier
        // overloads.
        return ModifierJoins.paddingValues(start, top, end, bottom, mask);
    }

    /** foundation's Modifier.defaultMinSize(minWidth, minHeight), mask bit 0 leaving minWidth unspecified. */
    public static ModifierBox sizeIn(androidx.compose.ui.Modifier m, float minWidth, float minHeight, int mask) {
        // Each set mask bit replaces its size with Float.NaN, the value of Dp.Unspecified, so
        // defaultMinSize leaves that axis free. With minWidth 48 and minHeight 40: mask 1 gives
        // (NaN, 40), mask 3 gives (NaN, NaN), and mask 0 keeps (48, 40). The unwrap and wrap calls
        // convert between Modifier and ModifierBox.
        return ModifierBox.wrap(SizeJoins.defaultMinSize(ModifierBox.unwrap(m), (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight));
    }
}

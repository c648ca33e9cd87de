/*
 * Static padding helpers that forward to ModifierJoins or Padding and return their ModifierBox;
 * paddingValues instead wraps ModifierJoins' result in a new FixedPadding. Several names reach the
 * same call: paddedEach matches paddingWithDefaults with mask 0, and padding matches paddingAll.
 */
package unnamed;

/** foundation-layout's padding modifiers and PaddingValues under the holder name PairFactory (as ModifierJoins). */
public final class PairFactory {
    /**
     * Private constructor: the class only holds static methods.
     */
    private PairFactory() {
    }

    /** padding(paddingValues) */
    public static ModifierBox padded(androidx.compose.ui.Modifier m, androidx.compose.foundation.layout.PaddingValues values) {
        return ModifierJoins.padding(m, values);
    }

    /** padding(start, top, end, bottom) */
    public static ModifierBox paddedEach(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom) {
        // The mask is fixed at 0, so this is the five-float call with no mask bits set.
        return ModifierJoins.padding(m, start, top, end, bottom, 0);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddedDefaults(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        // The caller's mask goes through unchanged to the three-argument overload.
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddedSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static FixedPadding paddingValues(float start, float top, float end, float bottom, int mask) {
        // Each call builds a new FixedPadding around the PaddingValues that ModifierJoins returns.
        return new FixedPadding(ModifierJoins.paddingValues(start, top, end, bottom, mask));
    }

    /** padding(all) */
    public static ModifierBox paddingAll(androidx.compose.ui.Modifier m, float all) {
        // Unlike the other helpers, this one goes to Padding.padding, not ModifierJoins.
        return Padding.padding(m, all);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingWithDefaults(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(all), as paddingAll. */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        return paddingAll(m, all);
    }
}

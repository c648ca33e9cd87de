package unnamed;

/** foundation-layout padding modifiers and PaddingValues (PaddingKt; offset is OffsetKt) under another holder name; results are ModifierBox. */
public final class Paddings {
    private Paddings() {
    }

    /** padding(all) */
    public static ModifierBox all(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(all) */
    public static ModifierBox paddingAll(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox symmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingBoth(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox symmetricDefault(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox sides(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox paddingOnly(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox sidesDefault(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }

    /** padding(paddingValues), the values given as EdgeInsets (a Scaffold content's padding) */
    public static ModifierBox paddingValues(androidx.compose.ui.Modifier m, EdgeInsets values) {
        return ModifierJoins.padding(m, EdgeInsetsBox.paddingValuesOf(values));
    }

    /** PaddingValues(horizontal, vertical) */
    public static th6 paddingValues(float horizontal, float vertical) {
        return th6.of(ModifierJoins.paddingValues(horizontal, vertical));
    }

    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.paddingValues(start, top, end, bottom, mask);
    }

    /** PaddingValues$default(horizontal, vertical, mask) */
    public static androidx.compose.foundation.layout.PaddingValues insetsDefault(float horizontal, float vertical, int mask) {
        return ModifierJoins.paddingValues(horizontal, vertical, mask);
    }

    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static EdgeInsetsValues insetsAllDefault(float start, float top, float end, float bottom, int mask) {
        return new EdgeInsetsValues(ModifierJoins.paddingValues(start, top, end, bottom, mask));
    }

    /** OffsetKt offset$default(x, y, mask) */
    public static ModifierBox offset(androidx.compose.ui.Modifier m, float x, float y, int mask) {
        return ModifierJoins.offset(m, x, y, mask);
    }
}

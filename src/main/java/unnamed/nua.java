package unnamed;

/** foundation-layout padding modifiers and PaddingValues (PaddingKt) under the obfuscated holder name; results are ModifierBox, PaddingValues are th6. */
public final class nua {
    private nua() {
    }

    /** PaddingValues(horizontal, vertical) */
    public static th6 a(float horizontal, float vertical) {
        return th6.of(ModifierJoins.paddingValues(horizontal, vertical));
    }

    /** PaddingValues$default(horizontal, vertical, mask) */
    public static th6 b(float horizontal, float vertical, int mask) {
        return th6.of(ModifierJoins.paddingValues(horizontal, vertical, mask));
    }

    /** PaddingValues$default(start, top, end, bottom, mask) */
    public static th6 c(float start, float top, float end, float bottom, int mask) {
        return th6.of(ModifierJoins.paddingValues(start, top, end, bottom, mask));
    }

    /** padding(paddingValues) */
    public static ModifierBox h(androidx.compose.ui.Modifier m, androidx.compose.foundation.layout.PaddingValues values) {
        return ModifierJoins.padding(m, values);
    }

    /** padding(all) */
    public static ModifierBox i(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox j(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask) */
    public static ModifierBox k(androidx.compose.ui.Modifier m, float horizontal, float vertical, int mask) {
        return ModifierJoins.padding(m, horizontal, vertical, mask);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static ModifierBox m(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierJoins.padding(m, start, top, end, bottom, mask);
    }
}

package unnamed;

/** foundation-layout size and padding modifiers (SizeKt, PaddingKt) under another holder name; results are ModifierBox. */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** size(dp) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }

    /** width(dp) */
    public static ModifierBox width(androidx.compose.ui.Modifier m, float width) {
        return ModifierJoins.width(m, width);
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** all(size): RoundedCornerShape(size.dp), R8-merged into this holder (the discount sheet's dialog shape). */
    public static qr7 all(float size) {
        return RoundedCornerShapes.rounded(size);
    }
}

package unnamed;

/** foundation-layout size modifiers (SizeKt) under another holder name; results are ModifierBox. */
public final class SizeModifier {
    private SizeModifier() {
    }

    /** fillMaxWidth(m, f) */
    public static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float f) {
        return ModifierJoins.fillMaxWidth(m, f);
    }

    /** size(dp) */
    public static ModifierBox size(androidx.compose.ui.Modifier m, float size) {
        return ModifierJoins.size(m, size);
    }
}

package unnamed;

/** foundation-layout padding modifiers (PaddingKt) under another holder name; results are ModifierBox. */
public final class PaddingModifier {
    private PaddingModifier() {
    }

    /** padding(all) */
    public static ModifierBox padding(androidx.compose.ui.Modifier m, float all) {
        return ModifierJoins.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static ModifierBox paddingXY(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return ModifierJoins.padding(m, horizontal, vertical);
    }
}

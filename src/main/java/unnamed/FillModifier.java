package unnamed;

/**
 * The type of Modifier.fillMaxSize() (FillElement) under another name, and a holder of foundation-layout size
 * modifiers (SizeKt); results are ModifierBox.
 */
public interface FillModifier extends androidx.compose.ui.Modifier {
    /** fillMaxWidth(m, fraction) */
    static ModifierBox fillMaxWidth(androidx.compose.ui.Modifier m, float fraction) {
        return ModifierJoins.fillMaxWidth(m, fraction);
    }

    /** height(dp) */
    static ModifierBox height(androidx.compose.ui.Modifier m, float height) {
        return ModifierJoins.height(m, height);
    }

    /** heightIn$default(min, max, mask) */
    static ModifierBox heightIn(androidx.compose.ui.Modifier m, float min, float max, int mask) {
        return ModifierJoins.heightIn(m, min, max, mask);
    }
}

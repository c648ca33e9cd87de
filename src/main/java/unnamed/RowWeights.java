package unnamed;

/** RowScope's weight modifier (RowScopeInstance.weight) as a holder: LayoutWeightElement on the modifier. */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }

    public ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return ModifierBox.wrap(ModifierBox.unwrap(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)));
    }
}

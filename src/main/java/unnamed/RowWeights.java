package unnamed;

/** RowScope.weight under the name RowWeights: weight(modifier, weight, fill) adds the scope's LayoutWeightElement (as FillModifiers). */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }

    public ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return FillModifiers.INSTANCE.fillFraction(modifier, weight, fill);
    }
}

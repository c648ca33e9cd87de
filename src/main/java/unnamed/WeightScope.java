package unnamed;

/** RowScope (RowScopeInstance) under another name: weight(modifier, weight, fill) adds the LayoutWeightElement. */
public final class WeightScope {
    public static final WeightScope INSTANCE = new WeightScope();

    private WeightScope() {
    }

    public ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return ModifierBox.wrap(ModifierBox.unwrap(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)));
    }
}

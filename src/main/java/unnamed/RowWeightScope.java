package unnamed;

/** foundation-layout's RowScopeInstance as the report and opname cards use it: weight(modifier, weight, fill) adds the LayoutWeightElement (WeightModifier). */
public final class RowWeightScope {
    public static final RowWeightScope INSTANCE = new RowWeightScope();

    private RowWeightScope() {
    }

    public ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return ModifierBox.wrap(modifier.then(new WeightModifier(weight, fill)));
    }
}

package unnamed;

/** RowScope/ColumnScope.weight under the name FillModifiers: fillFraction(modifier, weight, fill) adds the scopes' LayoutWeightElement. */
public final class FillModifiers {
    public static final FillModifiers INSTANCE = new FillModifiers();

    private FillModifiers() {
    }

    public ModifierBox fillFraction(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return ModifierBox.wrap(ModifierBox.unwrap(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)));
    }
}

package unnamed;

/** foundation-layout's LayoutWeightElement under another name (new WeightModifier(weight, fill) = the element RowScope/ColumnScope.weight adds): an r95. */
public class WeightModifier extends r95 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}

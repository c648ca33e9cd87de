package unnamed;

/** foundation-layout's LayoutWeightElement under the name BorderStroke (new BorderStroke(weight, fill) = the element RowScope.weight adds): a WeightModifier. */
public class BorderStroke extends WeightModifier {
    public BorderStroke(float weight, boolean fill) {
        super(weight, fill);
    }
}

package unnamed;

/** foundation-layout's LayoutWeightElement under another name (new LayoutWeight(weight, fill) = the element RowScope/ColumnScope.weight adds): an r95. */
public class LayoutWeight extends r95 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}

package unnamed;

/** foundation-layout's LayoutWeightElement under another name (new BorderStroke(weight, fill) = the element RowScope/ColumnScope.weight adds): an r95. */
public class BorderStroke extends r95 {
    public BorderStroke(float weight, boolean fill) {
        super(weight, fill);
    }
}

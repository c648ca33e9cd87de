package unnamed;

/** foundation-layout's LayoutWeightElement (RowScope/ColumnScope.weight's element) under its own name: a LayoutWeight. */
public class LayoutWeightElement extends LayoutWeight {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}

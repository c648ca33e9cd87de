package unnamed;

/** A variant row of the bundle option picker (PackageItemContent kind 0): the product in this variant and unit goes to onToggle. */
public final class VariantToggle implements ClickAction, NoArgFunction {
    public final boolean selected;
    public final kotlin.jvm.functions.Function3 onToggle;
    public final Object product;
    public final Object variant;
    public final Object unit;

    public VariantToggle(boolean selected, kotlin.jvm.functions.Function3 onToggle, Object product, Object variant, Object unit, int kind) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.product = product;
        this.variant = variant;
        this.unit = unit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return onToggle.invoke(product, variant, unit);
    }
}

package unnamed;

/** A unit row of the bundle option picker (PackageItemContent kind 0): the product in this unit goes to onToggle. */
public final class UnitToggle implements ClickAction, NoArgFunction {
    public final boolean selected;
    public final kotlin.jvm.functions.Function3 onToggle;
    public final Object product;
    public final Object unit;

    public UnitToggle(boolean selected, kotlin.jvm.functions.Function3 onToggle, Object product, Object unit, int kind) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.product = product;
        this.unit = unit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return onToggle.invoke(product, null, unit);
    }
}

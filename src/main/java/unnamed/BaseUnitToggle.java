package unnamed;

/** The base-unit row of the bundle option picker (PackageItemContent kind 0): the product in its base unit goes to onToggle. */
public final class BaseUnitToggle implements ClickAction, NoArgFunction {
    public final boolean selected;
    public final kotlin.jvm.functions.Function3 onToggle;
    public final Object product;

    public BaseUnitToggle(boolean selected, kotlin.jvm.functions.Function3 onToggle, Object product, int kind) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.product = product;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        return onToggle.invoke(product, null, null);
    }
}

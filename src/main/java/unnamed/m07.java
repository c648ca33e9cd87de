package unnamed;

/** Merged lazy list content (LazyListScope) of the compiled build: kind 7 = the scan screen's product list (ProductPricingScreens kind 4). Not served yet: the screens that build it are not written. */
public final class m07 implements ae4<Object, Object> {
    public final Object products;
    public final Object selectedIds;
    public final Object onSelect;
    public final int kind;

    public m07(Object products, Object selectedIds, Object onSelect, int kind) {
        this.products = products;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        throw new IllegalStateException("m07: kind " + kind + " is not served");
    }
}

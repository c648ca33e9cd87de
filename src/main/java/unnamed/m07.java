package unnamed;

/** Merged lazy list content (LazyListScope) of the compiled build: kind 7 = the scan screen's product list (ProductPricingScreens kind 4), ScanSelectParts.productItems. */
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
        if (kind != 7) {
            throw new IllegalStateException("m07: kind " + kind + " is not served");
        }
        ScanSelectParts.productItems((androidx.compose.foundation.lazy.LazyListScope) value, (java.util.List) products,
                (java.util.Set) selectedIds, (ae4) onSelect);
        return h99.a;
    }
}

package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** A variant's menu row click (InventoryContentLambda case 2, kind 2): the variant becomes the selected one and the menu closes. */
public final class VariantRowLambda implements yd4 {
    public final ProductVariant variant;
    public final q16 selected;
    public final q16 expanded;
    public final int kind;

    public VariantRowLambda(ProductVariant variant, q16 selected, q16 expanded, int kind) {
        this.variant = variant;
        this.selected = selected;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object b() {
        selected.setValue(variant);
        expanded.setValue(Boolean.FALSE);
        return h99.a;
    }
}

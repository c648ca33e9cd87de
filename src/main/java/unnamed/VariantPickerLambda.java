package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** A variant row's tap (kind 1, Function0 as yd4): hands the variant to onSelect. */
public final class VariantPickerLambda implements yd4 {
    public final ae4 onSelect;
    public final ProductVariant variant;
    public final int kind;

    public VariantPickerLambda(ae4 onSelect, ProductVariant variant, int kind) {
        this.onSelect = onSelect;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        onSelect.invoke(variant);
        return h99.a;
    }
}

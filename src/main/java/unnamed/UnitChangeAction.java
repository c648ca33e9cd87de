package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** The variant row's quantity dialog confirm (VariantListItem kind 1): the amount typed, in the unit chosen, and the dialog closes. */
public final class UnitChangeAction implements ae4 {
    public final AmountMap amounts;
    public final ProductVariant variant;
    public final AmountEntry entry;
    public final q16 open;

    public UnitChangeAction(AmountMap amounts, ProductVariant variant, AmountEntry entry, q16 open) {
        this.amounts = amounts;
        this.variant = variant;
        this.entry = entry;
        this.open = open;
    }

    @Override
    public Object p(Object quantity) {
        amounts.put(variant.getId(), new AmountEntry(((Number) quantity).doubleValue(), entry != null ? entry.unit : null));
        open.setValue(Boolean.FALSE);
        return h99.a;
    }
}

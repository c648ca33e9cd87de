package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;

import java.util.List;

/**
 * A variant row's switch (VariantListItem kind 1): on, the variant is chosen with its amount (1 when none) and its
 * unit (the first of several when it has several); off, it is dropped from the chosen amounts.
 */
public final class VariantCartAction implements ae4 {
    public final AmountMap amounts;
    public final ProductVariant variant;
    public final double amount;
    public final AmountEntry entry;
    public final boolean multiUnit;
    public final List units;

    public VariantCartAction(AmountMap amounts, ProductVariant variant, double amount, AmountEntry entry, boolean multiUnit, List units) {
        this.amounts = amounts;
        this.variant = variant;
        this.amount = amount;
        this.entry = entry;
        this.multiUnit = multiUnit;
        this.units = units;
    }

    @Override
    public Object p(Object checked) {
        if ((Boolean) checked) {
            ProductUnit unit = entry != null ? entry.unit : multiUnit && !units.isEmpty() ? (ProductUnit) units.get(0) : null;
            amounts.put(variant.getId(), new AmountEntry(amount > 0.0 ? amount : 1.0, unit));
        } else {
            amounts.remove(variant.getId());
        }
        return h99.a;
    }
}

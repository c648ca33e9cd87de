/*
 * Turns a row tap into the switch's action: it reads the variant's current entry from amounts and
 * runs VariantCartAction with the opposite of chosen.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

import java.util.List;

/** A variant row's tap (VariantListItem kind 1): the same as its switch, turned the other way (VariantCartAction). */
public final class VariantItemAction implements yd4 {
    public final boolean chosen;
    public final AmountMap amounts;
    public final ProductVariant variant;
    public final boolean multiUnit;
    public final List units;

    public VariantItemAction(boolean chosen, AmountMap amounts, ProductVariant variant, boolean multiUnit, List units) {
        this.chosen = chosen;
        this.amounts = amounts;
        this.variant = variant;
        this.multiUnit = multiUnit;
        this.units = units;
    }

    @Override
    public Object b() {
        AmountEntry entry = amounts.get(variant.getId());
        // With chosen false and no entry, the amount passed is 0.0, so the switch stores 1.0; with
        // chosen true, p(false) removes the variant from amounts.
        return new VariantCartAction(amounts, variant, entry != null ? entry.quantity : 0.0, entry, multiUnit, units).p(!chosen);
    }
}

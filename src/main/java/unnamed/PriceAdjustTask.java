/*
 * Changes the amount stored for one product variant by one step. It writes a fresh entry into a
 * shared map keyed by the variant id and carries over the unit of the current entry when there is
 * one.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;

public final class PriceAdjustTask implements UnitAction {
    /**
     * Fixed by the constructor used: the one taking the map first sets 1, the one taking the
     * amount first sets 0.
     */
    public final int kind;
    public final double amount;
    public final AmountEntry entry;
    public final AmountMap amounts;
    public final ProductVariant variant;

    // Kind 0 lowers the amount by one (not below 1), kind 1 raises it by one.
    @Override
    public final Object run() {
        int i = this.kind;
        NoResult result = NoResult.INSTANCE;
        // Stays null when there is no current entry, so the new entry then carries no unit.
        ProductUnit unit = null;
        AmountEntry current = this.entry;
        double amount = this.amount;
        ProductVariant productVariant = this.variant;
        AmountMap amountMap = this.amounts;
        switch (i) {
            case 0:
                // A decrease from 3 gives 2, while 1.5 would give 0.5 and is raised to 1.
                double d = amount - 1.0d;
                if (d < 1.0d) {
                    d = 1.0d;
                }
                if (current != null) {
                    unit = current.unit;
                }
                // Replaces whatever the map held for this id; the entry passed in is only read for
                // its unit, and both paths return the same no-result marker.
                amountMap.put(productVariant.getId(), new AmountEntry(d, unit));
                break;
            default:
                if (current != null) {
                    unit = current.unit;
                }
                amountMap.put(productVariant.getId(), new AmountEntry(amount + 1.0d, unit));
                break;
        }
        return result;
    }

    public PriceAdjustTask(AmountMap amounts, ProductVariant productVariant, double d, AmountEntry entry) {
        this.kind = 1;
        this.amounts = amounts;
        this.variant = productVariant;
        this.amount = d;
        this.entry = entry;
    }

    public PriceAdjustTask(double d, AmountMap amounts, ProductVariant productVariant, AmountEntry entry) {
        this.kind = 0;
        this.amount = d;
        this.amounts = amounts;
        this.variant = productVariant;
        this.entry = entry;
    }
}

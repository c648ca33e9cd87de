package unnamed;

import id.selberel.pos.data.entity.BulkDiscount;

/** A bulk discount card's tap (VariantListItem kind 0, kind 0): opens its form, unless the list is locked. */
public final class DiscountClickAction implements yd4 {
    public final boolean locked;
    public final b46 navigator;
    public final BulkDiscount discount;
    public final int kind;

    public DiscountClickAction(boolean locked, b46 navigator, BulkDiscount discount, int kind) {
        this.locked = locked;
        this.navigator = navigator;
        this.discount = discount;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (!locked) b46.e(navigator, "bulk_discount_form/" + discount.getId());
        return h99.a;
    }
}

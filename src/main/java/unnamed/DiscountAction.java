package unnamed;

import id.selberel.pos.data.entity.BulkDiscount;

/** A bulk discount card's "Hapus" (VariantListItem kind 0, kind 1): the discount becomes the one the list asks to delete. */
public final class DiscountAction implements yd4 {
    public final int kind;
    public final BulkDiscount discount;
    public final q16 state;

    public DiscountAction(int kind, BulkDiscount discount, q16 state) {
        this.kind = kind;
        this.discount = discount;
        this.state = state;
    }

    @Override
    public Object b() {
        state.setValue(discount);
        return h99.a;
    }
}

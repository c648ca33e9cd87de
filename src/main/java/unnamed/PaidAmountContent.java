package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

/** The discount sheet's amount-mode result card: the paid sum and the quantity of the unit it buys. */
public final class PaidAmountContent implements oe4 {
    public final ProductUnit unit;
    public final q16 quantity;
    public final double paidAmount;

    public PaidAmountContent(ProductUnit unit, q16 quantity, double paidAmount) {
        this.unit = unit;
        this.quantity = quantity;
        this.paidAmount = paidAmount;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            DiscountSheetParts.UnitAmountResult(unit, quantity, paidAmount, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

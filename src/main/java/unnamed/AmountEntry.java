package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

/** A variant's chosen quantity and unit in the variant list (VariantListItem's StockInfo). */
public class AmountEntry {
    public final double quantity;
    public final ProductUnit unit;

    public AmountEntry(double quantity, ProductUnit unit) {
        this.quantity = quantity;
        this.unit = unit;
    }
}

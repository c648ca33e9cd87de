package unnamed;

import id.selberel.pos.data.entity.GoodsReceivingItem;

/** One line being received: the item, the quantity typed and the unit it is typed in. */
public final class ReceivingLine {
    public final GoodsReceivingItem item;
    public final double qty;
    public final String unit;

    public ReceivingLine(GoodsReceivingItem item, double qty, String unit) {
        this.item = item;
        this.qty = qty;
        this.unit = unit;
    }

    public String unitLabel() {
        return unit == null || unit.isEmpty() ? "" : " " + unit;
    }
}

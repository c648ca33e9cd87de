package unnamed;

import id.selberel.pos.data.entity.GoodsReceivingItem;

/** One line of goods being received or returned (ComposeLambda kind 7, ReceiptLambda tag 0): the item, its unit price and its received, sold and returned quantities. */
public class GoodsReceivingRow {
    public final GoodsReceivingItem item;
    public final double price;
    public final double received;
    public final double sold;
    public final double returned;
    public final double quantity;

    public GoodsReceivingRow(GoodsReceivingItem item, double price, double received, double sold, double returned) {
        this.item = item;
        this.price = price;
        this.received = received;
        this.sold = sold;
        this.returned = returned;
        this.quantity = item != null ? item.getQuantity() : 0.0d;
    }
}

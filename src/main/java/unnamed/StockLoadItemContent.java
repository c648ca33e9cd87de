/*
 * Holds one stock load item with its sold, remaining and difference figures. When the composer
 * runs the group, it draws them through ComposeSwitchRows.stockLoadItemRow. The returned and waste
 * price maps are kept beside these figures.
 */
package unnamed;

import id.selberel.pos.data.entity.StockLoadItem;

/** A stock-load item card's body: loaded, sold, remaining and the difference. */
public final class StockLoadItemContent implements oe4 {
    public final StockLoadItem item;
    public final double sold;
    public final double remaining;
    public final double difference;
    public final PriceMap returned;
    public final PriceMap waste;

    public StockLoadItemContent(StockLoadItem item, double sold, double remaining, double difference, PriceMap returned, PriceMap waste) {
        this.item = item;
        this.sold = sold;
        this.remaining = remaining;
        this.difference = difference;
        this.returned = returned;
        this.waste = waste;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // Passes V bit 0 of changed and whether its low two bits differ from 2. A true result
        // draws the row; otherwise the Y branch is taken.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            ComposeSwitchRows.stockLoadItemRow(item, sold, remaining, difference, composer, 0);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}

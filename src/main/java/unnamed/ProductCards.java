package unnamed;

import id.selberel.pos.data.entity.Product;

import java.util.List;

/** A product's card with its units (name, then each unit's price; the unit names when there are several), as FormJoins.productUnitsCard. */
public final class ProductCards {
    private ProductCards() {
    }

    public static void show(Product product, List units, boolean showUnitNames, androidx.compose.runtime.Composer composer, int changed) {
        FormJoins.productUnitsCard(product, units, showUnitNames, composer, 0);
    }

    /** The product sales report's figure card, as RevenueCards.statCard. */
    public static void statCard(int changed, long color, Object composer, Object icon, Object modifier, String title, String value, String info) {
        RevenueCards.statCard(changed, color, composer, icon, modifier, title, value, info);
    }

    /** The product sales report's figure card with a unit, as SalesCards.unitStatCard. */
    public static void unitStatCard(String title, String value, String unit, Object icon, long color, Object modifier, String info, Object composer, int changed) {
        SalesCards.unitStatCard(title, value, unit, icon, color, modifier, info, composer, changed);
    }
}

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
}

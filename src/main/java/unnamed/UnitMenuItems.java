/*
 * Holds the unit menu's inputs and, each time j is called, passes them with the composer to
 * UnitMenuBridge.items, which draws one menu item per unit.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;

/** ProductDetailContent's unit menu content (qe4, a DropdownMenu's ColumnScope content): UnitMenuBridge.items draws one item per unit. */
public final class UnitMenuItems implements qe4 {
    public final q16 units;
    public final ae4 onUnitSelect;
    public final ProductUnit selected;
    public final Product product;
    public final q16 expanded;

    public UnitMenuItems(q16 units, ae4 onUnitSelect, ProductUnit selected, Product product, q16 expanded) {
        this.units = units;
        this.onUnitSelect = onUnitSelect;
        this.selected = selected;
        this.product = product;
        this.expanded = expanded;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        // The composer argument is cast to Composer and 0 goes as the changed mask, so the scope
        // and changed arguments j receives are not forwarded.
        UnitMenuBridge.items(units, onUnitSelect, selected, product, expanded, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

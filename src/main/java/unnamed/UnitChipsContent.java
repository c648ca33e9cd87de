/*
 * Builds the unit chip list. p receives the LazyListScope and passes it, together with the
 * selected-unit and units holders and the base unit's name, to CartItemEditorParts.unitChips.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import id.selberel.pos.data.entity.ProductVariant;

/** The unit chips' builder (LazyListScope.() -> Unit as ae4): CartItemEditorParts.unitChips. */
public final class UnitChipsContent implements ae4 {
    public final q16 selectedUnit;
    public final q16 units;
    public final ProductVariant variant;
    public final String baseUnitName;

    public UnitChipsContent(q16 selectedUnit, q16 units, ProductVariant variant, String baseUnitName) {
        this.selectedUnit = selectedUnit;
        this.units = units;
        this.variant = variant;
        this.baseUnitName = baseUnitName;
    }

    @Override
    public Object p(Object scope) {
        // The scope is cast, so calling p with anything other than a LazyListScope throws
        // ClassCastException.
        CartItemEditorParts.unitChips((LazyListScope) scope, selectedUnit, units, baseUnitName);
        return h99.a;
    }
}

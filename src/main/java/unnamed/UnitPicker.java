/*
 * Keeps a unit list and a selection state and, when j runs, hands both with the composer to
 * ProductDetailParts.UnitChips.
 */
package unnamed;

import java.util.List;

/** ProductDetailSection's unit chips in the FlowRow (kind 7): ProductDetailParts.UnitChips. */
public final class UnitPicker implements qe4 {
    public final List units;
    public final q16 selectedUnit;
    public final int kind;

    public UnitPicker(List units, q16 selectedUnit, int kind) {
        this.units = units;
        this.selectedUnit = selectedUnit;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        // kind is kept but not read here, and the changed mask goes as 0.
        ProductDetailParts.UnitChips(units, selectedUnit, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

/*
 * Draws the quantity button's label by handing the decimal flag, the unit name and the quantity
 * and unit states to CartItemEditorParts.QuantityLabel. It skips drawing through c.Y() when the
 * composer's check fails.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

/** The quantity button's label (kind 9): the quantity and the unit name. */
public final class QuantityLabelContent implements qe4 {
    public final boolean allowDecimal;
    public final String baseUnitName;
    public final q16 quantity;
    /**
     * Null when built by the fixed-unit constructor.
     */
    public final q16 selectedUnit;
    public final int kind;

    public QuantityLabelContent(boolean allowDecimal, String baseUnitName, q16 quantity, q16 selectedUnit, int kind) {
        this.allowDecimal = allowDecimal;
        this.baseUnitName = baseUnitName;
        this.quantity = quantity;
        this.selectedUnit = selectedUnit;
        this.kind = kind;
    }

    /** The discount sheet's quantity button (kind 10): the quantity in one fixed unit. */
    public QuantityLabelContent(boolean allowDecimal, ProductUnit unit, q16 quantity, int kind) {
        // The unit's name is read once, here, and no selected-unit state is passed on.
        this(allowDecimal, unit.getName(), quantity, null, kind);
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The first argument is bit 0 of changed, and the second is false only when bits 0x11
        // equal 16. For example, changed 16 passes 0 and false, while changed 17 passes 1 and
        // true.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            CartItemEditorParts.QuantityLabel(allowDecimal, baseUnitName, quantity, selectedUnit, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

/*
 * Composable content that draws the amount-mode result from a base unit name, the selected unit
 * and quantity states, and the captured paid amount.
 */
package unnamed;

/** Amount mode's result card: the paid sum and the quantity it buys in the chosen unit. */
public final class AmountResultCard implements oe4 {
    public final String baseUnitName;
    public final q16 selectedUnit;
    public final q16 quantity;
    public final double paidAmount;

    public AmountResultCard(String baseUnitName, q16 selectedUnit, q16 quantity, double paidAmount) {
        this.baseUnitName = baseUnitName;
        this.selectedUnit = selectedUnit;
        this.quantity = quantity;
        this.paidAmount = paidAmount;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The card is drawn only when c.V accepts the flags. changed 2 passes false as the second
        // argument and changed 3 passes true. Otherwise c.Y runs.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.AmountResult(baseUnitName, selectedUnit, quantity, paidAmount, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

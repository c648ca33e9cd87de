/*
 * Draws the label of the unit chip on the product detail screen. m unpacks the composer and the
 * changed flags, and draws the text only when the composer's check on those flags passes.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

/** ProductDetailContent's unit chip content (oe4, kind 0): the selected unit's name ("Satuan" when none) and a drop-down mark. */
public final class UnitLabelContent implements oe4 {
    public final ProductUnit unit;
    public final int kind;

    public UnitLabelContent(ProductUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        // The changed flags must arrive as an Integer, or the cast fails.
        int changed = (Integer) changedArg;
        // Only the two lowest bits of changed feed the check. When it fails, the else branch draws
        // nothing.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            String label = unit != null ? unit.getName() + " \u25BE" : "Satuan \u25BE";
            mx8.b(label, nua.j(rv5.c, 8.0F, 4.0F), jra.c(4293284096L), 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0,
                    dka.o(composer).o, composer, 1573248, 0, 131002);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

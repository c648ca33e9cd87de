/*
 * Re-invokes QuantityStepper with the unit text, the add, subtract and button callbacks, and the
 * modifier captured at construction. It passes along the composer that m receives, then returns
 * h99.a.
 */
package unnamed;

/** QuantityStepper's restart block (Function2 of composer and changed): calls it again with the same arguments. */
public final class QuantityStepperRestart implements oe4 {
    public final String unitText;
    public final ae4 onAdd;
    public final ae4 onSubtract;
    public final yd4 onButtonClick;
    public final uv5 modifier;
    public final int changed;

    public QuantityStepperRestart(String unitText, ae4 onAdd, ae4 onSubtract, yd4 onButtonClick, uv5 modifier, int changed) {
        this.unitText = unitText;
        this.onAdd = onAdd;
        this.onSubtract = onSubtract;
        this.onButtonClick = onButtonClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        // The flags come from the captured changed value with bit 0 set (changed 6 becomes 7)
        // before zaa.c, not from changedArg.
        QuantityStepperKt.QuantityStepper(this.unitText, this.onAdd, this.onSubtract, this.onButtonClick, this.modifier,
                (zf4) composer, zaa.c(this.changed | 1));
        return h99.a;
    }
}

/*
 * Bundles the units switch, the loader and four states. Each m call passes them, with the call's
 * continuation, to CartItemEditorEffects.loadUnits and returns its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The unit-loading effect (kind 4, a suspend block as oe4): CartItemEditorEffects.loadUnits. */
public final class DiscountEffectLambda implements oe4 {
    public final boolean unitsEnabled;
    public final oe4 loadUnits;
    public final q16 selectedVariant;
    public final q16 unitsLoading;
    public final q16 units;
    public final q16 selectedUnit;
    public final int kind;

    /**
     * The continuation handed to the constructor is not kept; loadUnits gets the one passed to m.
     */
    public DiscountEffectLambda(boolean unitsEnabled, oe4 loadUnits, q16 selectedVariant, q16 unitsLoading, q16 units,
            q16 selectedUnit, xq2 continuation, int kind) {
        this.unitsEnabled = unitsEnabled;
        this.loadUnits = loadUnits;
        this.selectedVariant = selectedVariant;
        this.unitsLoading = unitsLoading;
        this.units = units;
        this.selectedUnit = selectedUnit;
        this.kind = kind;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        // scope is ignored, and continuation is cast to Continuation.
        return CartItemEditorEffects.loadUnits(unitsEnabled, loadUnits, selectedVariant, unitsLoading, units, selectedUnit,
                (Continuation) continuation);
    }
}

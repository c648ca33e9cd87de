/*
 * One class serves two lambdas, and kind picks the branch; both share the same onDismiss, so the
 * guide's button and its restart close it the same way.
 */
package unnamed;

/** The manufacturer guide's lambdas over its onDismiss: kind 26 the "Mengerti" button, kind 27 ShowManufacturerGuide's restart block. */
public final class DismissCallbackLambdas implements oe4 {
    public final int changed;
    public final int kind;
    public final yd4 onDismiss;

    /**
     * Defaults changed to 0, because only kind 27 ever reads the stored changed.
     */
    public DismissCallbackLambdas(int kind, yd4 onDismiss) {
        this(0, kind, onDismiss);
    }

    public DismissCallbackLambdas(int changed, int kind, yd4 onDismiss) {
        this.changed = changed;
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        // Kind 27 ignores changedArg and re-runs the guide with the stored changed, its lowest bit
        // set by the | 1.
        if (this.kind == 27) {
            BatteryOptimizationScreens.ShowManufacturerGuide(this.onDismiss, composer, zaa.c(this.changed | 1));
            return h99.a;
        }
        int changed = (Integer) changedArg;
        // Any kind other than 27 draws the button, gated on changed's bits like the sheet's other
        // slots.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            SettingsParts.dialogButton("Mengerti", this.onDismiss, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

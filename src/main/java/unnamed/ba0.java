package unnamed;

/**
 * Merged composable lambda (composer, changed) of the compiled build; kind 15 is the customer deposit
 * screen's snackbar host (DepositScreenParts.Messages over the screen's ErrorDialogs), kinds 9 and 10 the bundle
 * editor's and its product picker's. Other kinds are not served.
 */
public final class ba0 implements oe4<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public ba0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        if (kind != 9 && kind != 10 && kind != 15) {
            throw new IllegalStateException("ba0: kind " + kind + " is not served");
        }
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            DepositScreenParts.Messages((ErrorDialogs) target, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

/*
 * Wraps a callback and a flag word as two-argument composable content and, when invoked, renders
 * either ActionRow or ContentRow with them, chosen by which constructor built the object.
 */
package unnamed;

public final class ActionLambda implements Function2 {
    // 0 re-invokes ActionRow, any other value ContentRow
    public final int kind;
    public final int flags;
    public final BooleanSupplier onAction;

    /**
     * Ignores its middle argument and selects the ContentRow branch.
     */
    public ActionLambda(int flags, int unused, BooleanSupplier onAction) {
        kind = 1;
        this.flags = flags;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        BooleanSupplier onAction = this.onAction;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Sets bit 0 of the stored flags before BitUtil.updateFlags, so stored flags of 4
                // are passed as 5.
                ActionRow.render(onAction, composer, BitUtil.updateFlags(flags | 1));
                return unit;
            default:
                // Here the stored flags go to ContentRow as data, and the value passed through
                // BitUtil.updateFlags is fixed at 49.
                ContentRow.render(flags, onAction, composer, BitUtil.updateFlags(49));
                return unit;
        }
    }

    public ActionLambda(int flags, BooleanSupplier onAction) {
        kind = 0;
        this.onAction = onAction;
        this.flags = flags;
    }
}

/*
 * A row-content lambda that shows one cart line's quantity, formatted by QuantityFormatter,
 * through Text.show. When composer.shouldExecute returns false, it calls skipToGroupEnd and draws
 * nothing.
 */
package unnamed;

import id.selberel.pos.util.QuantityFormatter;

/** R8-merged row content lambda (RowScope, composer, changed); kind 4 is the cart line row's quantity label. */
public final class ResumeHandler implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final CartLine line;

    public ResumeHandler(int kind, CartLine line) {
        this.kind = kind;
        this.line = line;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Composer and changed arrive as Object through Function3 and are cast; changed must be an
        // Integer.
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Text.show(QuantityFormatter.format(line.quantity), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return h99.a;
    }
}

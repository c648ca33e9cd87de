/*
 * Composable body that builds a header slot around userAction and a content slot from the edit
 * flags and dialog states. It then passes both slots, with colors from jta.g, to tp.c. Both slots
 * are wrapped with tra.h, each under its own fixed key.
 */
package unnamed;

public final class ComposeContentLambda implements oe4 {
    public final yd4 userAction;
    public final boolean canEdit;
    public final boolean hasItem;
    public final int editQty;
    public final q16 editSuccessDialogState;
    public final boolean editEnabled;
    public final q16 updateFlagState;
    public final yd8 confirmDeleteState;

    public ComposeContentLambda(yd4 userAction, boolean canEdit, boolean hasItem, int editQty, q16 editSuccessDialogState, boolean editEnabled, q16 updateFlagState, q16 confirmDeleteState) {
        this.userAction = userAction;
        this.canEdit = canEdit;
        this.hasItem = hasItem;
        this.editQty = editQty;
        this.editSuccessDialogState = editSuccessDialogState;
        this.editEnabled = editEnabled;
        this.updateFlagState = updateFlagState;
        this.confirmDeleteState = confirmDeleteState;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether the low two bits differ from 2, decide the branch. For
        // example, changed = 2 passes 0 and false; when the check fails, nothing is built and
        // composer.Y runs instead.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            xf2 header = tra.h(-49602775, new HeaderLambda(23, this.userAction), composer);
            // The content slot receives all seven edit values in constructor order, so the field
            // order must match ContentLambda's parameter order.
            xf2 content = tra.h(1559005586, new ContentLambda(this.canEdit, this.hasItem, this.editQty, this.editSuccessDialogState, this.editEnabled, this.updateFlagState, this.confirmDeleteState), composer);
            g29 colors = jta.g(jc2.n, 0L, 0L, 0L, composer, 62);
            tp.c(hda.d, null, header, content, 0.0f, null, colors, composer, 3462, 178);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

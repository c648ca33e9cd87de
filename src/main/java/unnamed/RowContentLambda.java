/*
 * Renders one receiving row's badge. It reads the row item's badge text and draws it as Text with
 * symmetric padding of 6 and 2. The text uses the labelSmall style that
 * AppFunctionHelper.readLocalFontScale returns.
 */
package unnamed;

/** The receiving row's badge content (kind 0): the item's badge text, small, with its padding. */
public final class RowContentLambda implements BiAction {
    public final GoodsReceivingRow row;
    public final int kind;

    public RowContentLambda(GoodsReceivingRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives untyped through BiAction.invoke, so it is cast once and reused for
        // both the style lookup and the render call.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        Text.render(row.item.getBadge(), PairFactory.paddedSymmetric(ModifierCompanion.INSTANCE, 6.0f, 2.0f), 0L, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, AppFunctionHelper.readLocalFontScale(c).labelSmall, c, 48, 0, 131068);
        return h99.a;
    }
}

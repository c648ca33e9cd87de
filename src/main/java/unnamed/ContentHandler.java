/*
 * Draws one of two Material icons inside a composable slot, choosing by id, and skips drawing when
 * Compose reports the slot as unchanged.
 */
package unnamed;

/** R8-merged icon-button content (state, id): 21 a close icon ("Batal"), 22 a check icon ("Simpan"). */
public final class ContentHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int id;
    public final Object state;

    public ContentHandler(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The low bits of changed decide skipping: changed = 2 passes 0 and false, the case in
        // which shouldExecute can return false and the group is skipped below; any other low bits
        // pass true.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // Only id 21 gets the close icon; every other id, not just 22, falls through to the
            // check icon.
            if (id == 21) {
                IconComposable.icon(new VectorIcon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE)), "Batal", null, 0L, c, 48, 12);
            } else {
                IconComposable.icon(new VectorIcon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE)), "Simpan", null, 0L, c, 48, 12);
            }
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws a StockHistory entry's label as detail-style text with padding of 4 when the composer says
 * the group must run, and otherwise skips to the group's end.
 */
package unnamed;

/** R8-merged content lambda (14, history): the stock entry's label on its chip. */
public final class StockNoteContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int id;
    public final id.selberel.pos.data.entity.StockHistory history;

    public StockNoteContent(int id, id.selberel.pos.data.entity.StockHistory history) {
        this.id = id;
        this.history = history;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Uses bit 0 of changed, and whether its low two bits differ from 2, to decide between
        // drawing and skipping.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            TextComposable.text(history.getLabel(), PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeReader.typography(c).detail, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** R8-merged content lambda (color, 0, increase): an up arrow for stock added, a down arrow for stock taken, in color. */
public final class StockDeltaContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final int id;
    public final boolean increase;

    public StockDeltaContent(long color, int id, boolean increase) {
        this.color = color;
        this.id = id;
        this.increase = increase;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            IconComposable.icon(increase ? CollapseIcon.get() : ExpandIcon.get(), null, PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0F), color, c, 48, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

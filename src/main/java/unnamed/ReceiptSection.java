package unnamed;

/** R8-merged content lambda (color, 4, 0): the payment summary's edit icon ("Ubah") in color. */
public final class ReceiptSection implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int id;
    public final long color;

    public ReceiptSection(long color, int id, byte unused) {
        this.color = color;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            IconComposable.icon(EditIcon.get(), "Ubah", SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), color, c, 432, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A receipt section (ComposeLambda kind 2): the content with the source and the state's value. */
    public static void render(ValueSource source, StateHolder state, ComposableLambda2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.call(source, state.getValue(), composer, 0);
    }
}

/*
 * Composes one small padded text about a supplier, chosen by id: 0 shows the entry count in
 * decimal, and any other id shows the name.
 */
package unnamed;

/** R8-merged content lambda (supplier, id): 0 the entry count on the name's chip, 1 the supplier's name on the badge. */
public final class SupplierContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SupplierInfo supplier;
    public final int id;

    public SupplierContent(SupplierInfo supplier, int id) {
        this.supplier = supplier;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The body runs only when shouldExecute agrees, given bit 0 of changed and whether its low
        // two bits differ from 2. Otherwise the group is skipped.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // For example, a count of 7 with id 0 draws "7".
            String text = id == 0 ? String.valueOf(supplier.count) : supplier.name;
            TextComposable.text(text, PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeReader.typography(c).detail, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

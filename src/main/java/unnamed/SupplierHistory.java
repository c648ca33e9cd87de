/*
 * Composes one text showing when a supplier was last updated. It formats lastUpdated, taken as
 * epoch milliseconds, with the given DateFormat in the theme's detail typography.
 */
package unnamed;

/** R8-merged AnimatedVisibility content (24, supplier, format): the supplier's last update, in the format. */
public final class SupplierHistory implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int id;
    public final SupplierInfo supplier;
    public final java.text.DateFormat format;

    public SupplierHistory(int id, SupplierInfo supplier, java.text.DateFormat format) {
        this.id = id;
        this.supplier = supplier;
        this.format = format;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Unlike SupplierContent, this makes no skip check, so the text is built on every invoke.
        TextComposable.text(format.format(new java.util.Date(supplier.lastUpdated)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeReader.typography(c).detail, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}

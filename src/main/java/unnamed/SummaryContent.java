package unnamed;

/** The supplier return form's receiving card (kind 5): its number, supplier and total, and the open debt's option. */
public final class SummaryContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final GoodsReceiving receiving;
    public final RowFormatter formatter;

    public SummaryContent(int kind, GoodsReceiving receiving, RowFormatter formatter) {
        this.kind = kind;
        this.receiving = receiving;
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SupplierReturnRows.summary(receiving, formatter, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

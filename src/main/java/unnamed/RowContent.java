package unnamed;

import java.util.List;

/** The supplier return form's rows (kind 2, items content by index): each receiving line with its return quantity. */
public final class RowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List rows;
    public final RowFormatter formatter;
    public final int kind;

    public RowContent(List rows, RowFormatter formatter, int kind) {
        this.rows = rows;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        GoodsReceivingRow row = (GoodsReceivingRow) rows.get(((Number) index).intValue());
        SupplierReturnRows.row(row, formatter, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

import java.util.List;

/** The opname count's quantity field (ProductBatchContent kind 1): the typed value is kept and the new physical total goes to onChange. */
public final class QtyChangeHandler implements Lambda1, ae4<Object, Object> {
    public final MutableState quantity;
    public final Lambda1 onChange;
    public final List units;
    public final MutableState unitCounts;

    public QtyChangeHandler(MutableState quantity, Lambda1 onChange, List units, MutableState unitCounts) {
        this.quantity = quantity;
        this.onChange = onChange;
        this.units = units;
        this.unitCounts = unitCounts;
    }

    @Override
    public Object p(Object value) {
        quantity.setValue(new FieldValue(((zw8) value).real));
        onChange.invoke(StockMath.totalPhysical(units, quantity, unitCounts));
        return h99.a;
    }

    @Override
    public Object invoke(Object value) {
        return p(value);
    }
}

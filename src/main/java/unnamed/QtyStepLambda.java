package unnamed;

import java.util.List;

/** The opname count's − and + buttons (ProductBatchContent kind 1; direction 0 down, 1 up): the quantity moves by one, not below 0, and the new physical total goes to onChange. */
public final class QtyStepLambda implements Lambda0, yd4 {
    public final MutableState quantity;
    public final Lambda1 onChange;
    public final List units;
    public final MutableState unitCounts;
    public final int direction;

    public QtyStepLambda(MutableState quantity, Lambda1 onChange, List units, MutableState unitCounts, int direction) {
        this.quantity = quantity;
        this.onChange = onChange;
        this.units = units;
        this.unitCounts = unitCounts;
        this.direction = direction;
    }

    @Override
    public Object b() {
        Object value = quantity.getValue();
        double current = StockMath.parse(value instanceof zw8 ? ((zw8) value).real.getText() : String.valueOf(value));
        double next = Math.max(0.0, current + (direction == 0 ? -1.0 : 1.0));
        quantity.setValue(new FieldValue(id.selberel.pos.util.QuantityFormatter.format(next)));
        onChange.invoke(StockMath.totalPhysical(units, quantity, unitCounts));
        return h99.a;
    }

    @Override
    public Object invoke() {
        return b();
    }
}

package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A wholesale unit's count in the opname entry (ProductBatchContent kind 1, kind 21): the digits typed go into the unit's entry, and the new physical total to onChange. */
public final class PriceChangeLambda implements Lambda1, ae4<Object, Object> {
    public final ProductUnit unit;
    public final MutableState unitCounts;
    public final Lambda1 onChange;
    public final List units;
    public final MutableState quantity;
    public final int kind;

    public PriceChangeLambda(ProductUnit unit, MutableState unitCounts, Lambda1 onChange, List units, MutableState quantity, int kind) {
        this.unit = unit;
        this.unitCounts = unitCounts;
        this.onChange = onChange;
        this.units = units;
        this.quantity = quantity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) value).toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        Map counts = new LinkedHashMap((Map) unitCounts.getValue());
        counts.put(unit.getUnitName(), digits.toString());
        unitCounts.setValue(counts);
        onChange.invoke(StockMath.totalPhysical(units, quantity, unitCounts));
        return h99.a;
    }

    @Override
    public Object invoke(Object value) {
        return p(value);
    }
}

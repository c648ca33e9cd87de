/*
 * Turns the opname form's typed text into one base-unit total. The quantity is read from a zw8
 * text holder or as its string form, and the unit counts come from a map keyed by unit name.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;

import java.util.List;
import java.util.Map;

/** The opname count's physical total (ProductBatchContent kind 1): the base-unit quantity typed, plus each wholesale unit's count times its conversion. */
public final class StockMath {
    private StockMath() {
    }

    public static double totalPhysical(List units, MutableState quantity, MutableState unitCounts) {
        Object value = quantity.getValue();
        double total = parse(value instanceof zw8 ? ((zw8) value).real.getText() : String.valueOf(value));
        Map counts = (Map) unitCounts.getValue();
        for (Object o : units) {
            ProductUnit unit = (ProductUnit) o;
            Object count = counts.get(unit.getUnitName());
            // A unit with no map entry counts as empty text and adds 0. For example, a count of
            // "2" at rate 12 adds 24.
            total += parse(count == null ? "" : count.toString()) * unit.getConversionRate();
        }
        return total;
    }

    static double parse(String text) {
        try {
            // A comma becomes the decimal point, so "1,5" parses as 1.5. Blank or unparsable text
            // gives 0.0 instead of throwing.
            return text.trim().isEmpty() ? 0.0 : Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}

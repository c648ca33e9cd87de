package unnamed;

import id.selberel.pos.util.QuantityFormatter;

/** A plain number as text, without currency (QuantityFormatter). */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    public static String format(double value) {
        return QuantityFormatter.format(value);
    }
}

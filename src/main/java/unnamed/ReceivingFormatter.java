package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/** ReceivingSummaryContent kind 1: a text with its two amounts, the second marked when flagged. */
public final class ReceivingFormatter {
    private ReceivingFormatter() {
    }

    public static void render(String text, double first, double second, boolean flagged, zf4 composer, int changed) {
        String line = text + ": " + CurrencyFormatter.format(first) + " / " + CurrencyFormatter.format(second) + (flagged ? " ⚠️" : "");
        mx8.b(line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}

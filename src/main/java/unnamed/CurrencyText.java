package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/** An amount in Rupiah after a prefix ("Hemat " + "Rp 1.500"), as the inlined string template reads. */
public final class CurrencyText {
    private CurrencyText() {
    }

    public static String withPrefix(CurrencyFormatter formatter, double amount, String prefix) {
        return prefix.concat(CurrencyFormatter.format(amount));
    }
}

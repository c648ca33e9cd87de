package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

/**
 * Outlines of the compiled build under the name DateFormatting: applyFlagsAndValue(composer, key, flag, argb) opens
 * and closes a replace group and gives the colour (as MiscHelpers.applyFlagsAndValue); appendFormattedAmount(formatter,
 * amount, prefix) = prefix + CurrencyFormatter.format(amount).
 */
public final class DateFormatting {
    private DateFormatting() {
    }

    public static long applyFlagsAndValue(Composer composer, int key, boolean flag, long value) {
        composer.startReplaceGroup(key);
        composer.end(flag);
        return ColorFactory.create(value);
    }

    public static String appendFormattedAmount(CurrencyFormatter currencyFormatter, double amount, String prefix) {
        return MiscHelpers.appendFormattedAmount(currencyFormatter, amount, prefix);
    }

    /** The node's composite key hash, then its attach step (as MiscHelpers.applyPairedLayout). */
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Object setter,
                                    androidx.compose.runtime.Composer nextComposer, Object key) {
        MiscHelpers.applyPairedLayout(keyHash, composer, setter, nextComposer, key);
    }

    /** A keyed empty replace group, then the packed colour of argb (as applyFlagsAndValue). */
    public static long fixedColor(Composer composer, int key, boolean flag, long argb) {
        return applyFlagsAndValue(composer, key, flag, argb);
    }

    /** prefix + CurrencyFormatter.format(amount) ("@ Rp 5.000"), as appendFormattedAmount. */
    public static String withPrefix(CurrencyFormatter currencyFormatter, double amount, String prefix) {
        return appendFormattedAmount(currencyFormatter, amount, prefix);
    }

    /** value + suffix ("3 unit"). */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /** The node's composite key hash, then its attach step, as applyKeyHash. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Object setter,
                                              androidx.compose.runtime.Composer nextComposer, Object key) {
        applyKeyHash(keyHash, composer, setter, nextComposer, key);
    }
}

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
}

/*
 * Orders variants by size using string sort keys. sizeSortKey maps a size to a key that starts
 * with 0_ for numbers, 1_ for known letter sizes and 2_ for any other text, so plain string
 * comparison puts numbers first, then sizes, then text. sort applies a comparator that compares
 * two selector keys in turn.
 */
package id.selberel.pos.util;

import java.util.List;
import java.util.Locale;

import unnamed.ComparatorUtils;
import unnamed.DoubleParsers;
import unnamed.FormatUtils;
import unnamed.ListUtils;
import unnamed.SelectorLambda;
import unnamed.StringUtils;

/**
 * Urutkan varian: angka dulu, lalu ukuran S < M < L < XL < XXL, lalu teks
 * lain — bukan urutan string yang bikin XL di atas L.
 */
public final class VariantSorter {
    public static final int $stable = 0;
    public static final VariantSorter INSTANCE = new VariantSorter();

    private VariantSorter() {
    }

    public static String sizeSortKey(String size) {
        String trimmed = StringUtils.trim(size).toString();
        Number number = DoubleParsers.parseOrNull(trimmed);
        if (number != null) {
            // Numbers are formatted zero-padded to width 20 with six decimals, so for non-negative
            // values string order equals numeric order: 5 sorts before 42.
            return FormatUtils.formatPrefixed("%020.6f", new Object[]{number.doubleValue()}, 1, "0_");
        }
        String upperCase = trimmed.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        int i = -1;
        // Ranks run from XXS at 0 to 4XL at 8; XXL and 2XL share 6, 3XL and XXXL share 7, and 4XL
        // and XXXXL share 8, so either spelling sorts together.
        switch (upperCase) {
            case "L":
            case "LARGE":
                i = 4;
                break;
            case "M":
            case "MEDIUM":
                i = 3;
                break;
            case "S":
            case "SMALL":
                i = 2;
                break;
            case "XL":
            case "EXTRA LARGE":
                i = 5;
                break;
            case "XS":
            case "EXTRA SMALL":
                i = 1;
                break;
            case "XXL":
                i = 6;
                break;
            case "XXS":
            case "EXTRA EXTRA SMALL":
                i = 0;
                break;
            case "2XL":
                i = 6;
                break;
            case "3XL":
                i = 7;
                break;
            case "4XL":
                i = 8;
                break;
            case "XXXL":
                i = 7;
                break;
            case "XXXXL":
                i = 8;
                break;
        }
        if (i >= 0) {
            // The rank is padded to three characters so the keys stay the same length.
            return "1_" + StringUtils.padStart(3, String.valueOf(i));
        }
        String lowercase = trimmed.toLowerCase(Locale.ROOT);
        lowercase.getClass();
        return "2_".concat(lowercase);
    }

    public static <T> List<T> sort(List<T> list) {
        list.getClass();
        return ListUtils.sortedWith(list, ComparatorUtils.compareBy(new SelectorLambda(19), new SelectorLambda(20)));
    }
}

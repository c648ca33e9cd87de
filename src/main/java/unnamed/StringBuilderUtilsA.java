package unnamed;

/** Kotlin's Regex.replace then toDoubleOrNull (the same outline as yl4.f). */
public final class StringBuilderUtilsA {
    private StringBuilderUtilsA() {
    }

    /** Regex(pattern).replace(input, replacement).toDoubleOrNull(). */
    public static Double replaceAndParse(String pattern, String checkedInput, String input, String replacement) {
        return yl4.f(pattern, checkedInput, input, replacement);
    }
}

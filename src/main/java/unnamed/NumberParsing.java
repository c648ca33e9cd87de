package unnamed;

/** Regex(pattern).replace(input, replacement).toDoubleOrNull(), the call yl4.f makes, under another name. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double parseDigits(String pattern, String checkedInput, String input, String replacement) {
        return yl4.f(pattern, checkedInput, input, replacement);
    }
}

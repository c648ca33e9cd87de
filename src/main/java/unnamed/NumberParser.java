package unnamed;

/** Parses a typed quantity; null, blank or not a number counts as 0. */
public final class NumberParser {
    private NumberParser() {
    }

    public static double parse(String text) {
        if (text == null) return 0.0;
        try {
            return Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}

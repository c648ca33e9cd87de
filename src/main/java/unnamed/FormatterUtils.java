package unnamed;

/** Appends a label, a value and a note to a builder. */
public final class FormatterUtils {
    private FormatterUtils() {
    }

    public static void appendPart(String label, String value, String note, StringBuilder builder) {
        builder.append(label).append(value).append(note);
    }
}

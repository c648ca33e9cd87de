package unnamed;

/** The outlined four-part string concatenation (StringBuilder) under another holder name. */
public final class StringFactory {
    private StringFactory() {
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}

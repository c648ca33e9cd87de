package unnamed;

/** One hex digit's value (Character.digit(c, 16)); a non-hex character is rejected. */
public final class HexDigits {
    private HexDigits() {
    }

    public static int decodeDigit(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}

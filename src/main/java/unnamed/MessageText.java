package unnamed;

/** R8-outlined string concatenation: prefix + first + middle + second. */
public final class MessageText {
    private MessageText() {
    }

    public static String of(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}

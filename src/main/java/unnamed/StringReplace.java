package unnamed;

/** Kotlin's String.replace(oldValue, newValue) under the name StringReplace (StringParsers). */
public final class StringReplace {
    private StringReplace() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringParsers.replace(text, oldValue, newValue);
    }
}

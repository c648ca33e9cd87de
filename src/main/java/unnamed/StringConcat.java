package unnamed;

/**
 * The compiler's string-template concatenation (outlined by R8 into helpers): the parts appended
 * in order, as Kotlin's "$a$b" compiles to StringBuilder appends.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The parts appended in order. */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    /** Three parts appended in order. */
    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** A StringBuilder holding the parts, for more appends. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** prefix + value. */
    public static String prefixed(Object value, String prefix) {
        return concat(prefix, value);
    }

    /** prefix + index. */
    public static String indexed(int index, String prefix) {
        return concat(prefix, index);
    }
}

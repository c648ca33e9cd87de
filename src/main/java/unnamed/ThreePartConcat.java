package unnamed;

/** String concatenation of three parts. */
public final class ThreePartConcat {
    private ThreePartConcat() {
    }

    public static String concat(Object a, Object b, Object c) {
        return StringBuilderUtils.concat(a, b, c);
    }
}

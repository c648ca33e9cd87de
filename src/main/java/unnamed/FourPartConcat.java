package unnamed;

/** String concatenation of four parts (StringBuilderUtils.concatFour). */
public final class FourPartConcat {
    private FourPartConcat() {
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return StringBuilderUtils.concatFour(a, b, c, d);
    }
}

package unnamed;

/** An outlined string concatenation: join(a, b, c) = a + b + c. */
public final class TripleConcat {
    private TripleConcat() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}

package unnamed;

/** An outlined string concatenation under a holder name: concat(a, b, c) = a + b + c (as xc3.j). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return xc3.j(a, b, c);
    }
}

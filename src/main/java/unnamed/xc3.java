package unnamed;

/** R8-outlined string concatenation: j(a, b, c) = a + b + c. */
public final class xc3 {
    private xc3() {}

    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}

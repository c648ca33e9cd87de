package unnamed;

/** A StringBuilder chain R8 outlined: a + b + c + n + d, e.g. ("Min. belanja ", 1, "Rp 50.000", ", gratis ", " produk"). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String a, int n, String b, String c, String d) {
        return a + b + c + n + d;
    }
}

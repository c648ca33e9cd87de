package unnamed;

/** A label followed by a number (StringBuilder append, as R8 outlined it): append(7, "Produk Test ") = "Produk Test 7". */
public final class NumberLabels {
    private NumberLabels() {
    }

    public static String append(long value, String label) {
        return label + value;
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

package unnamed;

/** An outlined string concatenation under a holder name: concat(a, b, c) = a + b + c (as xc3.j). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return xc3.j(a, b, c);
    }

    /** The balance detail's row: Spacer(space), then label and value (OrderContentParts.detailRowContent). */
    public static void detailRow(int changed, int space, long color, Object composer, String label, String value, boolean bold) {
        OrderContentParts.detailRowContent(label, value, color, space, bold, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A balance movement type's label: money in or out. */
    public static String labelFor(String type) {
        return isIncoming(type) ? "Uang Masuk" : "Uang Keluar";
    }

    /** A balance movement type's icon: an arrow up for money in, down for money out. */
    public static VectorIcon iconFor(String type) {
        return isIncoming(type) ? CollapseIcon.get() : ExpandIcon.get();
    }

    /** Whether a balance movement type brings money in: a type naming IN, a sale, an order or debt payment, a deposit top-up. */
    public static boolean isIncoming(String type) {
        String t = type == null ? "" : type.toUpperCase(java.util.Locale.ROOT);
        return java.util.Arrays.asList(t.split("[^A-Z]+")).contains("IN") || t.equals("SALE") || t.endsWith("_PAYMENT") || t.endsWith("TOP_UP");
    }
}

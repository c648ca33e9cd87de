package unnamed;

/** The promo and points forms' input rules: the digits of a text, and digits grouped with '.' ("10000" gives "10.000"). */
public final class PromoInput {
    private PromoInput() {
    }

    public static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    public static String grouped(String digits) {
        if (digits.isEmpty()) return "";
        try {
            return String.format(java.util.Locale.US, "%,d", Long.parseLong(digits)).replace(",", ".");
        } catch (NumberFormatException e) {
            return digits;
        }
    }
}

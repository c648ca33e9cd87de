package unnamed;

/** An outlined string step: withSuffix(n, suffix) = n + suffix ("2 menit lalu"). */
public final class NumberText {
    private NumberText() {
    }

    public static String withSuffix(long value, String suffix) {
        return value + suffix;
    }
}

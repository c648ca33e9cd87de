package unnamed;

/** R8-outlined helpers under one compiled name (members are unrelated). */
public final class hb7 {
    private hb7() {
    }

    /** One data-class hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One data-class hashCode step for a double (WholesaleUnitData): HashUtils.c. */
    public static int c(double value, int hash, int multiplier) {
        return HashUtils.c(value, hash, multiplier);
    }

    /** An outlined string concatenation: prefix followed by the number. */
    public static String n(int value, String prefix) {
        return prefix + value;
    }
}

package unnamed;

/** R8-outlined helpers under one compiled name (members are unrelated). */
public final class hb7 {
    private hb7() {
    }

    /** One data-class hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A row's Spacer(Modifier.width(width)) followed by MaterialTheme.typography, as R8 outlined the pair. */
    public static h89 j(androidx.compose.ui.Modifier modifier, float width, zf4 composer, zf4 composer2) {
        gpa.a(composer, i98.t(modifier, width));
        return dka.o(composer2);
    }

    /** One data-class hashCode step for a double (WholesaleUnitData): HashUtils.c. */
    public static int c(double value, int hash, int multiplier) {
        return HashUtils.c(value, hash, multiplier);
    }

    /** An outlined string concatenation: prefix followed by the number. */
    public static String n(int value, String prefix) {
        return prefix + value;
    }

    /** Three group/node ends in a row (q(first), q(second), q(third)), as R8 outlined them. */
    public static void v(zf4 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}

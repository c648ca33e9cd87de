package unnamed;

/** combine: two factors multiplied (DaoQueryFunction case 8 folds a series with it; 1.0, its empty result, is the identity). */
public final class Pricing {
    private Pricing() {
    }

    public static double combine(double first, double second) {
        return first * second;
    }
}

package unnamed;

/**
 * Outlined data-class hashCode step of the compiled build (the member ProductBatchDao's
 * BatchWithProductInfo calls): a = (result + Integer.hashCode(value)) * multiplier.
 */
public final class DigitFilter {
    private DigitFilter() {
    }

    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}

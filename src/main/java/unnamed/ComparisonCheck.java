/*
 * Zero-argument boolean test on a ScrollPosition, chosen by kind: kind 0 asks whether value is
 * below maxValue, and any other kind asks whether value is above zero.
 */
package unnamed;

public final class ComparisonCheck implements Fn0 {
    public final int kind;
    public final ScrollPosition pair;

    public ComparisonCheck(ScrollPosition pair, int kind) {
        this.kind = kind;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        ScrollPosition pair = this.pair;
        // Each comparison is written negated, so a NaN value gives false in both branches; for
        // example, value 4 with maxValue 10 gives true for kind 0.
        switch (this.kind) {
            case 0:
                if (!(pair.value.floatValue() < pair.maxValue.floatValue())) {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                if (!(pair.value.floatValue() > 0.0f)) {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}

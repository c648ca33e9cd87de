package unnamed;

/** A percentage shown as a chip (ContentLambda2 case 8 formats value as "%.1f%%"). */
public final class PercentValue {
    public final double value;

    public PercentValue(double value) {
        this.value = value;
    }
}

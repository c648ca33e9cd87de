package unnamed;

/** A progress bar's value (Function0): kind 3 the opname card's percent, as a fraction 0..1. */
public final class PercentProgress implements Function0 {
    public final int percent;
    public final int kind;

    public PercentProgress(int percent, int kind) {
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return percent / 100.0F;
    }
}

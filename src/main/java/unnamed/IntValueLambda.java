package unnamed;

/** A progress bar's value (Function0): kind 2 the count screen's percent, as a fraction 0..1. */
public final class IntValueLambda implements Function0 {
    public final int value;
    public final int kind;

    public IntValueLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value / 100.0F;
    }
}

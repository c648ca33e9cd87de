package unnamed;

/** Clears an error message state (kind 7 of the compiled lambda): invoke() sets it to null. */
public final class ErrorClearHandler implements Function0 {
    public final MutableState errorState;
    public final int kind;

    public ErrorClearHandler(MutableState errorState, int kind) {
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** The debts could not be loaded (the message says why). */
public final class DebtError implements DebtState {
    public final String message;

    public DebtError(String message) {
        this.message = message;
    }
}

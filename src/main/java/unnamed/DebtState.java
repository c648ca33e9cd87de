package unnamed;

/** The debts' load state: DebtLoaded or DebtError. */
public interface DebtState {
}

/*
 * Keeps the passed list reference; its wildcard type leaves element casts to readers.
 */
package unnamed;

/** The debts are loaded. */
public final class DebtLoaded implements DebtState {
    public final java.util.List<?> debts;

    public DebtLoaded(java.util.List<?> debts) {
        this.debts = debts;
    }
}

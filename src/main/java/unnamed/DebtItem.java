package unnamed;

/** A receivable as its card takes it (ComposeLambda kind 14). */
public interface DebtItem {
}

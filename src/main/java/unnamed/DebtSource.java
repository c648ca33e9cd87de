package unnamed;

/** Whom a receivable's card (ComposeLambda kind 14) belongs to. */
public interface DebtSource {
}

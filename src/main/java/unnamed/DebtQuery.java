package unnamed;

/** Type of a ContextBundle field; no first-commit line uses a member of it. */
public interface DebtQuery {
}

package unnamed;

/** A kanvas (stock load) action's message to its screen (SalesReportCoroutine kind 5): InfoMessage or ErrorMessage. */
public interface KanvasResult {
}

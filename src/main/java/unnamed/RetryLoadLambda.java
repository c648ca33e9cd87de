/*
 * A retry action: when b() is called, it reads the current range, type filter and search from the
 * state cells it holds and passes them to TransactionViewModel.loadServerTransactions.
 */
package unnamed;

/** The transaction list's server retry (yd4): loads the server's transactions again with the current range, sale type and search. */
public final class RetryLoadLambda implements yd4 {
    public final TransactionViewModel viewModel;
    public final q16 startMillis;
    public final q16 endMillis;
    public final q16 startDate;
    public final q16 typeFilter;
    public final q16 searchFilter;

    public RetryLoadLambda(TransactionViewModel viewModel, q16 startMillis, q16 endMillis, q16 startDate, q16 typeFilter, q16 searchFilter) {
        this.viewModel = viewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startDate = startDate;
        this.typeFilter = typeFilter;
        this.searchFilter = searchFilter;
    }

    @Override
    public Object b() {
        // startMillis wins when it holds a value, else startDate is used: startMillis null and
        // startDate 1000 give start 1000, and both null pass null.
        Long start = startMillis.getValue() != null ? (Long) startMillis.getValue() : (Long) startDate.getValue();
        viewModel.loadServerTransactions(start, (Long) endMillis.getValue(), (String) typeFilter.getValue(), (String) searchFilter.getValue());
        return h99.a;
    }
}

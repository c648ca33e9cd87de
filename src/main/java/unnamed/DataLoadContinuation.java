/*
 * Resumes a suspended collect on the held DataSource: invokeSuspend stores the value it was
 * resumed with, then calls flow.collect again, passing itself as the continuation.
 */
package unnamed;

public final class DataLoadContinuation extends ContinuationBase {
    public int label;
    public final DataSource flow;
    public Object result;
    public DataSource source;
    public DataSubscription subscription;
    public Object value;
    public SubscriptionJob job;
    public ValueCollector collector;

    public DataLoadContinuation(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.flow = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first entry,
        // while keeping the lower bits of the state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

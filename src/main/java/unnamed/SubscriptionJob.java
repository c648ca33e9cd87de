package unnamed;

/** kotlinx.coroutines.Job under another name (a field of DataLoadContinuation). */
public interface SubscriptionJob extends kotlinx.coroutines.Job {
}

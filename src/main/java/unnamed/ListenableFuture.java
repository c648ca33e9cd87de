package unnamed;

/** kotlinx.coroutines.Job, as ResolvableFutureAdapter (WorkManager's JobListenableFuture) watches it with invokeOnCompletion. */
public interface ListenableFuture extends kotlinx.coroutines.Job {
}

package unnamed;

/** A queued task DeferredAction kind 5 runs. */
public interface QueuedTask extends Runnable {
}

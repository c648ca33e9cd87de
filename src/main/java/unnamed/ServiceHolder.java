package unnamed;

/** A holder that queues a ServiceTask of itself on its executor (DeferredAction kind 9); what the task does is the holder's runTask (not recovered from a body). */
public abstract class ServiceHolder {
    /** The executor that runs the queued task. */
    public abstract Queue i();

    /** What ServiceTask kind 0 runs. */
    public abstract void runTask();

    /** An executor under the name a. */
    public interface Queue {
        void a(Runnable task);
    }
}

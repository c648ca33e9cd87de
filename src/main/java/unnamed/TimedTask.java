package unnamed;

/** kotlinx.coroutines.EventLoopImplBase.DelayedTask: a task run at nanoTime, ordered in the event loop's heap. */
public abstract class TimedTask extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public TimedTask(long nanoTime) {
        super(nanoTime);
    }
}

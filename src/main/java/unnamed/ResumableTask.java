package unnamed;

/**
 * kotlinx.coroutines.CancellableContinuation of Unit; resume(owner) is
 * resumeUndispatched(owner, Unit), as DelayedResumeTask.run does on its event loop.
 */
public interface ResumableTask extends kotlinx.coroutines.CancellableContinuation {
    default void resume(ScheduleOwner owner) {
        resumeUndispatched(owner, kotlin.Unit.INSTANCE);
    }
}

package unnamed;

/**
 * The owner whose suspending method SuspendContinuation3 re-enters on resume: declared only as
 * far as that frame needs (execute, called with a null first argument and the frame).
 */
public interface SuspendingTask {
    Object execute(Object argument, SuspendContinuation3 continuation);
}

package unnamed;

/**
 * The owner whose suspending method SuspendingContinuation re-enters on resume: declared only as
 * far as that frame needs (continueWith, called with the frame).
 */
public interface ContinuationOwner {
    Object continueWith(SuspendingContinuation continuation);
}

package unnamed;

/** The suspend function ContinuationState2 re-enters with itself as its continuation. */
public interface ContinuationHandler {
    Object invoke(ContinuationBase continuation);
}

package unnamed;

/** kotlinx.coroutines.CompletedExceptionally (a job's failed final state, its cause as a field) under the name FailedState. */
public class FailedState extends kotlinx.coroutines.CompletedExceptionally {
    public FailedState(Throwable cause) {
        super(cause, false);
    }
}

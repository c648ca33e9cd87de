package unnamed;

/** kotlinx.coroutines' unboxState: the value of a completed job state. */
public final class ResultUnwrap {
    private ResultUnwrap() {
    }

    public static Object unwrap(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}

package unnamed;

/** kotlin.Result.exceptionOrNull on a boxed Result value: the failure's exception, else null. */
public final class RetryHelpers {
    private RetryHelpers() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

package unnamed;

/** Result.exceptionOrNull under its obfuscated holder: b(result) = the failure's exception (fp7 or the library's Failure), null for a success value. */
public final class gp7 {
    private gp7() {
    }

    public static Throwable b(Object result) {
        if (result instanceof fp7) return ((fp7) result).exception;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }
}

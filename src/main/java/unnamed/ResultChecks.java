package unnamed;

/** kotlin.ResultKt.throwOnFailure under the name a suspend lambda's first line calls. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

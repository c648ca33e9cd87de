package unnamed;

/** kotlin.ResultKt: throwOnFailure, also under the compiled build's name d. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package unnamed;

/** kotlin.ResultKt as the compiled build named it: d = throwOnFailure. */
public final class uea {
    private uea() {
    }

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package unnamed.stdlib;

/** kotlin.Result as decompiled Java boxes it (Result.box-impl): the boxed value. */
public final class Result {
    public final Object value;

    public Result(final Object value) {
        this.value = value;
    }
}

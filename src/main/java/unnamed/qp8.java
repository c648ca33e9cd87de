package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion) as the compiled build named it:
 * a frame (zq2, invokeSuspend renamed x, as its subclasses are passed where a zq2 is expected)
 * whose create(value, completion) was renamed u(completion, value). The arity is the one of the
 * function interface each subclass implements (ae4, oe4).
 */
public abstract class qp8 extends zq2 {
    public qp8(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    /** Overridden by the lambdas that can be created; the library's create throws otherwise. */
    public xq2<?> u(xq2<?> completion, Object value) {
        return (xq2<?>) super.create(value, completion);
    }

    /** The library starts a lambda through create: a completion of its own is wrapped for u. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        xq2<?> frame = completion instanceof xq2 ? (xq2<?>) completion : wrap(completion);
        return (kotlin.coroutines.Continuation) u(frame, value);
    }
}

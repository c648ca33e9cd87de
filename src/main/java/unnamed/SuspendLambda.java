package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion) under another name: a frame
 * (ContinuationImpl) whose create(value, completion) the decompiled files write
 * create(completion, value) with Continuation types. The arity is the one of the function
 * interface each subclass implements.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    /** Overridden by the lambdas that can be created; the library's create throws otherwise. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return (Continuation<Object>) (kotlin.coroutines.Continuation) super.create(value, completion);
    }

    /** The library starts a lambda through create: a completion of its own is wrapped (zq2.wrap). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Continuation frame = completion instanceof Continuation ? (Continuation) completion : zq2.wrap(completion);
        return (kotlin.coroutines.Continuation) create(frame, value);
    }
}

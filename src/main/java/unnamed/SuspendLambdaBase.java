package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion) under another name: a frame
 * (ContinuationImpl) whose create(value, completion) the decompiled files write
 * create(completion, value) with ContinuationRef types. The arity is the one of the function
 * interface each subclass implements.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl {
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    /** Overridden by the lambdas that can be created; the library's create throws otherwise. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationRef<Object> create(ContinuationRef<Object> completion, Object value) {
        return (ContinuationRef<Object>) (kotlin.coroutines.Continuation) super.create(value, completion);
    }

    /** The library starts a lambda through create: a completion of its own is wrapped (zq2.wrap). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ContinuationRef frame = completion instanceof ContinuationRef ? (ContinuationRef) completion : zq2.wrap(completion);
        return (kotlin.coroutines.Continuation) create(frame, value);
    }
}

package unnamed;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under another name. Its subclasses override
 * invokeSuspend itself, or it under the names x or resume, so invokeSuspend calls x and x calls
 * resume.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return x(result);
    }

    public Object x(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new IllegalStateException(getClass().getName() + " overrides none of invokeSuspend, x, resume");
    }
}

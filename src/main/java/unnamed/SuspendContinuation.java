/*
 * A continuation that, when resumed, stores the result, sets the sign bit of label while keeping
 * its lower bits, and re-enters owner.resume with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public DialogState caller;
    public Object result;
    public int label;
    public final DialogState owner;

    public SuspendContinuation(DialogState dialogState, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dialogState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

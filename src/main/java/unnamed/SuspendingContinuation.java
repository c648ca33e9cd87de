/*
 * When resumed, this continuation frame records the result and sets the top bit of label
 * (Integer.MIN_VALUE), keeping its other bits. It then calls owner.continueWith with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public SuspendingContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.continueWith(this);
    }
}

/*
 * Continuation frame whose x stores the resumed value, sets the sign bit of label while keeping
 * its low bits, and calls SuspendOperations.run again with two nulls and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendTarget target;

    public SuspendContinuation2(xq2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, this);
    }
}

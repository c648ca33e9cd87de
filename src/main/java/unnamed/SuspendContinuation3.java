/*
 * A continuation for SuspendingTask.execute. On resume it stores the result, sets the sign bit of
 * resultState, and calls execute again with itself so the suspended call can continue.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int resultState;
    public final SuspendingTask owner;

    public SuspendContinuation3(SuspendingTask task, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

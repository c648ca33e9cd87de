/*
 * Holds resume state for a suspended StateHolder.updateState call. invokeSuspend stores the result
 * in input, sets the top bit of stateBits and calls updateState again, passing this object as the
 * continuation.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationBase {
    public final StateHolder host;
    public int stateBits;
    public StateHolder owner;
    public StateCallback callback;
    public Object input;

    public SuspendLambdaState(StateHolder holder, ContinuationBase continuation) {
        super(continuation);
        this.host = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return StateHolder.updateState(host, null, 0.0F, this);
    }
}

/*
 * Continuation frame for TimedValueSource.emit. x stores the resumed value in result, sets the
 * sign bit of label while keeping its low bits, and calls emit again with zero arguments and
 * itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final TimedValueSource owner;
    public Object result;
    public int label;
    public double value;

    public ContinuationWrapper(TimedValueSource owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(0L, 0.0d, this);
    }
}

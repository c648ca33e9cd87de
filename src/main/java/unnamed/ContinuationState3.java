/*
 * Holds the saved state of a suspended call to CoroutineOwner.process: the resume label, two saved
 * values and the last result.
 */
package unnamed;

public final class ContinuationState3 extends Continuation3 {
    public int label;
    public InputSource L$0;
    public OutputTarget L$1;
    public Object result;
    public final CoroutineOwner this$0;

    public ContinuationState3(CoroutineOwner coroutineOwner, Continuation3 continuation) {
        super(continuation);
        this.this$0 = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This sets the top bit of label and keeps its lower bits, then passes this object to
        // process with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}

/*
 * Keeps one suspended call of a handler: resume stores the incoming result, marks the label and
 * calls handler.invoke with this object.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {

    public final ContinuationHandler handler;
    public Object result;
    public int label;
    public Scope scope;

    public ContinuationHandler parent;

    public ContinuationState2(ContinuationHandler handler, ContinuationBase completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // invoke receives this same object, so the handler reads the stored result and the marked
        // label from it.
        return handler.invoke(this);
    }
}

package unnamed;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under another name (see ContinuationBase). */
public abstract class Continuation3 extends ContinuationBase {
    public Continuation3(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}

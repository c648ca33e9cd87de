package unnamed;

/** A mutable result cell (kotlin.jvm.internal.Ref.ObjectRef): a callback sets it, DeferredAction kind 15 reads it. */
public class ResultHolder {
    public Object result;
}

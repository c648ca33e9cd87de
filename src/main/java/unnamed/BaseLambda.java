package unnamed;

/** kotlin.jvm.internal.Lambda (the base class of compiled Kotlin lambdas), taking its arity. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}

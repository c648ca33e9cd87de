package unnamed;

/** kotlin.jvm.internal.Lambda, the base class of compiled lambdas (the constructor takes the arity). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

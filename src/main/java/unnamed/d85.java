package unnamed;

/** kotlin.jvm.internal.Lambda (the base of compiled lambdas, constructed with its arity) under the name d85. */
public abstract class d85 extends kotlin.jvm.internal.Lambda<Object> {
    public d85(int arity) {
        super(arity);
    }
}

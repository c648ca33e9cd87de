package unnamed;

/** The decimal field's reset (kind 23, Function0 as yd4): quantity 1 through setQuantity. */
public final class QuantityCallbackLambda implements yd4 {
    public final ae4 setQuantity;
    public final int kind;

    public QuantityCallbackLambda(ae4 setQuantity, int kind) {
        this.setQuantity = setQuantity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        setQuantity.invoke(1.0);
        return h99.a;
    }
}

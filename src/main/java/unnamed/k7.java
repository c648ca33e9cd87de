package unnamed;

/** Merged click action of the compiled build: kind 15 = the document number form's save (ProductPricingScreens kind 1). Not served yet: the screens that build it are not written. */
public final class k7 implements yd4 {
    public final int kind;
    public final q16 nameState;
    public final q16 valueState;
    public final Object generator;
    public final Object hostState;

    public k7(int kind, q16 nameState, q16 valueState, Object generator, Object hostState) {
        this.kind = kind;
        this.nameState = nameState;
        this.valueState = valueState;
        this.generator = generator;
        this.hostState = hostState;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("k7: kind " + kind + " is not served");
    }
}

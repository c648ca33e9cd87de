package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build: kinds 8 and 9 = the document number form's field cards (ProductPricingScreens kind 1). Not served yet: the screens that build it are not written. */
public final class r63 implements qe4 {
    public final q16 state;
    public final int kind;

    public r63(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("r63: kind " + kind + " is not served");
    }
}

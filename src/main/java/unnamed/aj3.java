package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build: kind 6 = a save button's content while saving (ProductPricingScreens kind 7). Not served yet: the screens that build it are not written. */
public final class aj3 implements qe4 {
    public final q16 state;
    public final int kind;

    public aj3(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("aj3: kind " + kind + " is not served");
    }
}

package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 18 = the bundle list's search placeholder, kind 1 = the update check button's content (ProductPricingScreens kinds 0 and 5). Not served yet: the screens that build it are not written. */
public final class to implements oe4<Object, Object, Object> {
    public final q16 state;
    public final int kind;

    public to(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        throw new IllegalStateException("to: kind " + kind + " is not served");
    }
}

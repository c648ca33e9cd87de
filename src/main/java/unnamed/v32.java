package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 10 = the bundle list's tabs (ProductPricingScreens kind 0). Not served yet: the screens that build it are not written. */
public final class v32 implements oe4<Object, Object, Object> {
    public final Object tabs;
    public final q16 tabState;
    public final q16 tabIndex;
    public final int kind;

    public v32(Object tabs, q16 tabState, q16 tabIndex, int kind) {
        this.tabs = tabs;
        this.tabState = tabState;
        this.tabIndex = tabIndex;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        throw new IllegalStateException("v32: kind " + kind + " is not served");
    }
}

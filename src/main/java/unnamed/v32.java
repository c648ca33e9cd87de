package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 10 = the bundle list's tabs (ProductPricingScreens kind 0): a tab per label in tabs, tabIndex the one shown chosen, tabState the chosen label. */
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
        if (kind != 10) throw new IllegalStateException("v32: kind " + kind + " is not served");
        BundleScreens.bundleTabs((java.util.List) tabs, tabState, tabIndex, (zf4) composer, 0);
        return h99.a;
    }
}

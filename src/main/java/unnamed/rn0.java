package unnamed;

/** Merged click action of the compiled build: kind 2 = a scan mode chip (ProductPricingScreens kind 4): chooses its mode, as the count page's mode buttons do. */
public final class rn0 implements yd4 {
    public final String key;
    public final Object launcher;
    public final Object context;
    public final q16 modeState;
    public final int kind;

    public rn0(String key, Object launcher, Object context, q16 modeState, int kind) {
        this.key = key;
        this.launcher = launcher;
        this.context = context;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 2) {
            throw new IllegalStateException("rn0: kind " + kind + " is not served");
        }
        modeState.setValue(key);
        return h99.a;
    }
}

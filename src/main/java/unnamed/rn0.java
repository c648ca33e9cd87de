package unnamed;

/** Merged click action of the compiled build: kind 2 = a scan mode chip (ProductPricingScreens kind 4). Not served yet: the screens that build it are not written. */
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
        throw new IllegalStateException("rn0: kind " + kind + " is not served");
    }
}

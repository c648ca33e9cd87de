package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 2 = a scan mode chip's icon (ProductPricingScreens kind 4). Not served yet: the screens that build it are not written. */
public final class zn0 implements oe4<Object, Object, Object> {
    public final rr4 icon;
    public final int kind;

    public zn0(rr4 icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        throw new IllegalStateException("zn0: kind " + kind + " is not served");
    }
}

package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 2 = a scan mode chip's 16 dp icon (ProductPricingScreens kind 4). */
public final class zn0 implements oe4<Object, Object, Object> {
    public final rr4 icon;
    public final int kind;

    public zn0(rr4 icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("zn0: kind " + kind + " is not served");
        }
        zf4 c = (zf4) composer;
        int flags = (Integer) changed;
        if (c.V(flags & 1, (flags & 3) != 2)) {
            tp4.a(icon, null, i98.p(rv5.c, 16.0F), 0L, c, 432, 8);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

package unnamed;

/** Merged click action of the compiled build: kind 20 = the scan screen's camera button (ProductPricingScreens kind 4): starts the barcode scanner through the launcher, as the cashier's scan button (ContextNavigationActions). */
public final class m7 implements yd4 {
    public final Object launcher;
    public final Object context;
    public final int kind;

    public m7(Object launcher, Object context, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 20) {
            throw new IllegalStateException("m7: kind " + kind + " is not served");
        }
        return new ContextNavigationActions((android.content.Context) context, (wo5) launcher, kind).b();
    }
}

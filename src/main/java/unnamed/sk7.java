package unnamed;

/** Merged composable lambda (composer, changed) of the compiled build: kind 11 = a scan mode chip's label (ProductPricingScreens kind 4). */
public final class sk7 implements oe4<Object, Object, Object> {
    public final String text;
    public final int kind;

    public sk7(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        if (kind != 11) {
            throw new IllegalStateException("sk7: kind " + kind + " is not served");
        }
        return new SingletonText(text).m(composer, changed);
    }
}

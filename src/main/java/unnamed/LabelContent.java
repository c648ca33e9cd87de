package unnamed;

/** A badge's text (oe4 content, kind 2: ProductDetailContent's note badge), white small text. */
public final class LabelContent implements oe4 {
    public final String text;
    public final int kind;

    public LabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b(text, nua.j(rv5.c, 6.0F, 2.0F), gc2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    dka.o(composer).o, composer, 384, 0, 131066);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

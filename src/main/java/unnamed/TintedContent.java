package unnamed;

/** A badge's text on a tinted surface (kind 5): the value as days left ("n hari lagi"), white and small; a ComposableLambda block (composer, changed). */
public final class TintedContent implements oe4<Object, Object, Object> {
    public final long value;
    public final int kind;

    public TintedContent(long value, int kind, byte unused) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changed) {
        zf4 composer = (zf4) composerArg;
        if (composer.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            mx8.b(value + " hari lagi", nua.j(rv5.c, 8.0F, 4.0F), gc2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((h89) composer.k(j89.a)).o, composer, 0, 0, 131064);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

package unnamed;

/** A chip's label (kind 3): the text in the chip's colour, small, with 6 by 2 padding; a ComposableLambda block (composer, changed). */
public final class LabelChipContent implements oe4<Object, Object, Object> {
    public final String label;
    public final long color;
    public final int kind;

    public LabelChipContent(String label, long color, int kind) {
        this.label = label;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changed) {
        zf4 composer = (zf4) composerArg;
        if (composer.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            mx8.b(label, nua.j(rv5.c, 6.0F, 2.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((h89) composer.k(j89.a)).o, composer, 0, 0, 131064);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

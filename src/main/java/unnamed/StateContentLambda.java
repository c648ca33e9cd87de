package unnamed;

/** Merged slot contents over one holder: 24 = "Batal" closing a dialog, 25 = the note text field, 26 / 27 = the "Jumlah" / "Nominal" tab labels. */
public final class StateContentLambda implements oe4 {
    public final q16 state;
    public final int kind;

    public StateContentLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.StateContent(state, kind, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

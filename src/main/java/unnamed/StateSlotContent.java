/*
 * Renders the discount sheet's slots by turning each slot kind into a kind that
 * CartItemEditorParts.StateContent serves, over the same holder.
 */
package unnamed;

/** The discount sheet's slot contents over one holder: 7 = "Batal" closing the note dialog, 8 / 10 = the "Jumlah" / "Nominal" tab labels, 9 = the note text field. */
public final class StateSlotContent implements oe4 {
    public final q16 state;
    public final int kind;

    public StateSlotContent(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // The mapping is 7→24, 8→26, 9→25, 10→27; it is not in order, so kind 9 (the note
            // field) becomes 25 and kind 10 becomes 27.
            int content;
            switch (kind) {
                case 7:
                    content = 24;
                    break;
                case 8:
                    content = 26;
                    break;
                case 9:
                    content = 25;
                    break;
                case 10:
                    content = 27;
                    break;
                default:
                    // Any other kind throws here instead of rendering, so a new slot needs its own
                    // case.
                    throw new IllegalStateException("StateSlotContent: kind " + kind + " is not served");
            }
            // The state is passed through as it is; only the kind changes.
            CartItemEditorParts.StateContent(state, content, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

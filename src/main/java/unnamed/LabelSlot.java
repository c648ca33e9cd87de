/*
 * Passes the stored title to CartItemEditorParts.TitleText when the composer's check on the
 * changed flags holds.
 */
package unnamed;

/** A dialog's title slot (kind 25): the title text. */
public final class LabelSlot implements oe4 {
    public final String title;
    public final int kind;

    public LabelSlot(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The check gets bit 0 and whether the low two bits differ from 2.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.TitleText(title, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

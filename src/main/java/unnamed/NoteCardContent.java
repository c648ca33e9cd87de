/*
 * Renders the note card through CartItemEditorParts.NoteCard with the stored note holder and the
 * hasNote flag, passing the caller's composer and 0.
 */
package unnamed;

/** The note card's content (kind 4): the note, or "+ Tambah catatan" without one. */
public final class NoteCardContent implements oe4 {
    public final int kind;
    public final q16 note;
    public final boolean hasNote;

    public NoteCardContent(int kind, q16 note, boolean hasNote) {
        this.kind = kind;
        this.note = note;
        this.hasNote = hasNote;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // Same bit test on changed as the other content lambdas: changed = 3 passes (1, true),
        // changed = 2 passes (0, false).
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.NoteCard(note, hasNote, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

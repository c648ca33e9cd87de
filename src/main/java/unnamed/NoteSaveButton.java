package unnamed;

/** The note dialog's "Simpan" (kind 8): the draft becomes the note and the dialog closes. */
public final class NoteSaveButton implements oe4 {
    public final q16 draft;
    public final q16 note;
    public final q16 open;
    public final int kind;

    public NoteSaveButton(q16 draft, q16 note, q16 open, int kind) {
        this.draft = draft;
        this.note = note;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.NoteSave(draft, note, open, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}

/*
 * One content lambda with two shapes chosen by its constructor: the color constructor leaves note
 * null and draws the edit icon in that color, while the note constructor sets color to 0L and
 * draws the note's text.
 */
package unnamed;

/** R8-merged content lambda: (color, 3, 0) the note's edit icon ("Ubah catatan") in color; (note, 23) the note's text. */
public final class NoteContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int id;
    public final long color;
    public final String note;

    public NoteContent(long color, int id, byte unused) {
        this.color = color;
        this.id = id;
        this.note = null;
    }

    public NoteContent(String note, int id) {
        this.note = note;
        this.id = id;
        this.color = 0L;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // The branch rests only on note being null, so a null string given to the note
            // constructor draws the icon with color 0L.
            if (note == null) {
                IconComposable.icon(EditIcon.get(), "Ubah catatan", SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), color, c, 432, 0);
            } else {
                TextComposable.text(note, PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeReader.typography(c).detail, c, 0, 0, 131070);
            }
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

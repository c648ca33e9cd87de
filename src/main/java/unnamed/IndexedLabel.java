package unnamed;

/** The label of the serial field at index (kind 22): "Serial #n", counted from 1. */
public final class IndexedLabel implements oe4 {
    public final int index;
    public final int kind;

    public IndexedLabel(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        FormText.draw("Serial #" + (index + 1), composer);
        return h99.a;
    }
}

package unnamed;

/** The stock field's label (kind 21): "Stok Awal" on a new product, "Stok" when editing (stock then changes through stock entries). */
public final class EditingLabel implements oe4 {
    public final boolean isEditing;
    public final int kind;

    public EditingLabel(boolean isEditing, int kind, byte marker) {
        this.isEditing = isEditing;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        FormText.draw(isEditing ? "Stok" : "Stok Awal", composer);
        return h99.a;
    }
}

package unnamed;

/** The stock field's change (kind 8): the typed text becomes the state's, unless the product is being edited (its stock is locked there). */
public final class EditableTextChange implements ae4 {
    public final int kind;
    public final q16 state;
    public final boolean isEditing;

    public EditableTextChange(int kind, q16 state, boolean isEditing) {
        this.kind = kind;
        this.state = state;
        this.isEditing = isEditing;
    }

    @Override
    public final Object p(Object text) {
        if (!isEditing) state.setValue(text);
        return h99.a;
    }
}

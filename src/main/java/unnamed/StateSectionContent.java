package unnamed;

/** A form's state section (kind 9: the supplier return form's notes, the state holding the text). */
public final class StateSectionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState state;
    public final int kind;

    public StateSectionContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SupplierReturnRows.notes(state, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

/** The supplier return form's actions (kind 1): the message state's text and "Simpan Retur", which runs the save. */
public final class ActionsContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final double count;
    public final LongState onSave;
    public final MutableState message;
    public final int kind;

    public ActionsContent(double count, LongState onSave, MutableState message, int kind) {
        this.count = count;
        this.onSave = onSave;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SupplierReturnRows.actions(onSave, message, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}

package unnamed;

/**
 * A captured state of DispatchingAction kind 7's row content (only the type is used there); the supplier return
 * form's save action (ActionsContent kind 1 runs it on "Simpan Retur").
 */
public interface LongState extends kotlin.jvm.functions.Function0<Object> {
}

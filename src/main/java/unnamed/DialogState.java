package unnamed;

/**
 * The owner whose suspending method SuspendContinuation (the continuation type of several
 * TransactionDao_Impl methods) re-enters: declared only as far as that frame needs (resume).
 */
public interface DialogState {
    Object resume(SuspendContinuation continuation);
}

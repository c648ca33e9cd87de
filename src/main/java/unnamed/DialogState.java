package unnamed;

/**
 * The owner whose suspending method SuspendContinuation (the continuation type of several
 * TransactionDao_Impl methods) re-enters: declared only as far as that frame needs (resume).
 */
public interface DialogState {
    Object resume(SuspendContinuation continuation);

    /** The selection handle's packed position, start handle when start (BooleanBoundLongSupplier); Offset.Unspecified for an owner without handles. */
    default long resolve(boolean start) {
        return 0x7fc000007fc00000L;
    }
}

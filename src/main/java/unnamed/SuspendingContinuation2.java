/*
 * Continuation that stores the value it is resumed with and calls ShiftRepository.loadShifts
 * again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;

    public int label;

    public final ShiftRepository repository;

    public SuspendingContinuation2(final ShiftRepository shiftRepository, final ContinuationBase continuation) {
        super(continuation);
        this.repository = shiftRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set before the call. Both the suspension marker and any direct
        // result are returned as they are.
        label |= 0x80000000;
        Object value = repository.loadShifts(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return value;
    }
}

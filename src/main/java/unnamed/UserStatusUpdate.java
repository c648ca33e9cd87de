/*
 * A suspend lambda written as a state machine: invoke builds a fresh copy through create and runs
 * invokeSuspend, which calls viewModel.setUserActive once and ends with Unit, whether that call
 * finishes at once or resumes later.
 */
package unnamed;

/** The user status write launched on the user list's scope: viewModel.setUserActive(userId, active). */
public final class UserStatusUpdate extends SuspendLambda implements Function2 {
    public final PrinterViewModel viewModel;
    public final long userId;
    public final boolean active;
    public final int mask;
    /**
     * label is the resume point: 0 before the call, 1 once setUserActive has been started.
     */
    public int label;

    public UserStatusUpdate(PrinterViewModel viewModel, long userId, boolean active, Continuation continuation, int mask) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.userId = userId;
        this.active = active;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UserStatusUpdate) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // A new instance per create starts each run at label 0; the value argument is not kept.
        return new UserStatusUpdate(viewModel, userId, active, continuation, mask);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // label is set to 1 before the call, so a resume after suspension enters case 1,
                // which only rethrows a failure.
                if (viewModel.setUserActive(userId, active, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}

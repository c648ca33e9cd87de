/*
 * A two-state coroutine frame that awaits syncService.run(request, kind) once and then finishes
 * with Unit.
 */
package unnamed;

/** One part (kind 1 or 2) of a SyncService's sync, launched as a coroutine: syncService.run(request, kind). */
public final class SyncCoroutine extends SuspendLambda implements Function2 {
    public final SyncService syncService;
    public final SyncRequest request;
    public final int kind;
    /**
     * The resume point: 0 before run is called, 1 once it has been called.
     */
    public int label;

    public SyncCoroutine(SyncService syncService, SyncRequest request, Continuation continuation, int kind) {
        super(2, continuation);
        this.syncService = syncService;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh frame bound to the given continuation and starts it with
        // Unit, so every launch gets its own label starting at 0.
        return ((SyncCoroutine) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // The copy keeps the same service, request and kind, so it runs the same part.
        return new SyncCoroutine(syncService, request, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so if run suspends, the later resume enters
                // case 1 instead of calling run again.
                label = 1;
                // A suspended marker is passed straight up; the coroutine machinery later calls
                // invokeSuspend again with run's outcome.
                if (syncService.run(request, kind, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed run is rethrown here; success falls through to return Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}

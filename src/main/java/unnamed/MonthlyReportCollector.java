/*
 * Runs MonthlyReportCollectorKt.MonthlyReportCollector(monthCount, viewModel) as a coroutine body.
 * invoke builds a fresh instance through create and starts it, and invokeSuspend is a two-state
 * machine on label that makes the single call and finishes when the call returns or later resumes.
 */
package unnamed;

/** The suspend block the monthly report launches (MultiActionContinuation tag 7): MonthlyReportCollector(monthCount, viewModel) run as a coroutine. */
public final class MonthlyReportCollector extends SuspendLambda implements Function2 {
    public final int monthCount;
    public final ReportViewModel viewModel;
    public int label;

    public MonthlyReportCollector(int monthCount, ReportViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2's (scope, continuation) invoke.
        super(2, continuation);
        this.monthCount = monthCount;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // launch hands the library's own completion: it is wrapped as SuspendLambda.create does (zq2.wrap)
        Continuation frame = continuation instanceof Continuation ? (Continuation) continuation : zq2.wrap((kotlin.coroutines.Continuation) continuation);
        // A new instance per invoke has label 0, so each launch starts from the first state.
        return ((MonthlyReportCollector) create(frame, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new MonthlyReportCollector(monthCount, viewModel, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension enters case 1 instead of
                // calling again.
                label = 1;
                if (MonthlyReportCollectorKt.MonthlyReportCollector(monthCount, viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown; otherwise the coroutine completes with
                // Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}

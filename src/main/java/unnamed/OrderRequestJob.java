/*
 * Implements a two-kind suspend block whose body only reports a fixed error message through the
 * presenter's showError; each kind has its own message. invoke calls create to build a fresh job
 * bound to the given continuation, then runs that job's body immediately with Unit. create copies
 * the presenter and kind, so the fresh job shows the same message as this one.
 */
package unnamed;

public final class OrderRequestJob extends SuspendBlock implements BinaryFunction {

    /**
     * Selects which body runs.
     */
    public final int kind;
    public final CoroutineScope2 presenter;

    public OrderRequestJob(CoroutineScope2 p0, SuspendContinuation p1, int kind) {
        super(2, p1);
        this.kind = kind;
        this.presenter = p0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        TaskScope self = (TaskScope) obj;
        SuspendContinuation cont = (SuspendContinuation) obj2;
        switch (kind) {
            case 0: {
                ((OrderRequestJob) create(cont, self)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((OrderRequestJob) create(cont, self)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation p1, Object obj) {
        CoroutineScope2 presenter = this.presenter;
        switch (kind) {
            case 0: {
                return new OrderRequestJob(presenter, p1, 0);
            }
            default: {
                return new OrderRequestJob(presenter, p1, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope2 presenter = this.presenter;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows when the resumed result is a failure, so in that case no
                // message is shown.
                ResultChecks.throwOnFailure(result);
                presenter.showError("Tidak terhubung ke server");
                return UnitValue.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                presenter.showError("Gagal mendapatkan nomor pesanan dari server");
                return UnitValue.INSTANCE;
            }
        }
    }
}

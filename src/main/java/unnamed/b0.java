package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.util.SessionManager;

/**
 * The confirm callback of the customer deposit dialog (Function0, invoke renamed b). It marks the
 * dialog loading, and in the screen's scope ends the loading and closes the dialog. The confirm work
 * itself (most likely printing the deposit receipt: ReceiptPrinter.printDepositReceipt, which is not in
 * the build) is not joined, so context, session, messages and customer are kept but not read.
 */
public final class b0 implements yd4 {
    public final js2 scope;
    public final q16 loadingState;
    public final Context context;
    public final CustomerDeposit deposit;
    public final SessionManager sessionManager;
    public final ErrorDialogs errorDialogs;
    public final q16 customerState;
    public final q16 selectedDepositState;

    public b0(js2 scope, q16 loadingState, Context context, CustomerDeposit deposit, SessionManager sessionManager,
              ErrorDialogs errorDialogs, q16 customerState, q16 selectedDepositState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.deposit = deposit;
        this.sessionManager = sessionManager;
        this.errorDialogs = errorDialogs;
        this.customerState = customerState;
        this.selectedDepositState = selectedDepositState;
    }

    @Override
    public Object b() {
        if ((Boolean) loadingState.getValue()) {
            return h99.a;
        }
        loadingState.setValue(Boolean.TRUE);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> {
                    loadingState.setValue(Boolean.FALSE);
                    selectedDepositState.setValue(null);
                    return kotlin.Unit.INSTANCE;
                });
        return h99.a;
    }
}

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
    /**
     * 0 for the deposit confirm; the other click actions merged into this class keep what they capture in captured:
     * 5 the about screen's update check (ProductPricingScreens kind 5, UpdateCheckParts.check; the context is not read);
     * ProductPricingScreens kind 7's save and kind 8's tier add are not served yet.
     */
    public int kind;
    public Object[] captured;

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

    public b0(java.util.List rows, js2 coroutineScope, u25 hostState, q16 savingState, Context context, q16 progressState,
              q16 resultState, q16 errorState) {
        this((js2) null, null, null, null, null, null, null, null);
        this.kind = 7;
        this.captured = new Object[]{rows, coroutineScope, hostState, savingState, context, progressState, resultState, errorState};
    }

    public b0(q16 firstState, q16 secondState, q16 thirdState, q16 fourthState, q16 primaryState, q16 secondaryState,
              q16 tertiaryState, q16 fifthState) {
        this((js2) null, null, null, null, null, null, null, null);
        this.kind = 8;
        this.captured = new Object[]{firstState, secondState, thirdState, fourthState, primaryState, secondaryState, tertiaryState, fifthState};
    }

    public b0(Context context, u25 hostState, js2 coroutineScope, q16 checkingState, id.selberel.pos.util.VersionCheckService service,
              q16 updateState, q16 dialogState, q16 messageState) {
        this((js2) null, null, null, null, null, null, null, null);
        this.kind = 5;
        this.captured = new Object[]{context, hostState, coroutineScope, checkingState, service, updateState, dialogState, messageState};
    }

    @Override
    public Object b() {
        if (kind == 5) {
            UpdateCheckParts.check((u25) captured[1], (js2) captured[2], (q16) captured[3],
                    (id.selberel.pos.util.VersionCheckService) captured[4], (q16) captured[5], (q16) captured[6], (q16) captured[7]);
            return h99.a;
        }
        if (kind != 0) {
            throw new IllegalStateException("b0: kind " + kind + " is not served");
        }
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

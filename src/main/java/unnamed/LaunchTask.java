/*
 * Deferred action that starts one of two fetch jobs through sha.d on the captured scope with
 * ie3.i. Stage 0 starts FetchInventoryJob, and any other stage starts FetchBundleJob. Both jobs
 * receive the same scope, repository, fifteen q16 states and Context. Returns the Unit value so
 * the task can be used where a result is expected.
 */
package unnamed;

import android.content.Context;

public final class LaunchTask implements yd4 {
    public final int stage;
    public final js2 scope;
    public final Context context;
    public final ErrorDialogs repository;
    public final q16 nameState;
    public final q16 sessionState;
    public final q16 cartState;
    public final q16 priceState;
    public final q16 qtyState;
    public final q16 discountState;
    public final q16 taxState;
    public final q16 noteState;
    public final q16 customerState;
    public final q16 paymentState;
    public final q16 itemState;
    public final q16 errorState;
    public final q16 dialogState;
    public final q16 listState;
    public final q16 pageState;

    /**
     * The fifteen states are stored in parameter order and passed to the jobs in that same order.
     * Reordering either list hands a job the wrong state.
     */
    public LaunchTask(js2 coroutineScope, Context context, ErrorDialogs dataStore, q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, q16 mutableState5, q16 mutableState6, q16 mutableState7, q16 mutableState8, q16 mutableState9, q16 mutableState10, q16 mutableState11, q16 mutableState12, q16 mutableState13, q16 mutableState14, q16 mutableState15, int stage) {
        this.stage = stage;
        this.scope = coroutineScope;
        this.context = context;
        this.repository = dataStore;
        this.nameState = mutableState;
        this.sessionState = mutableState2;
        this.cartState = mutableState3;
        this.priceState = mutableState4;
        this.qtyState = mutableState5;
        this.discountState = mutableState6;
        this.taxState = mutableState7;
        this.noteState = mutableState8;
        this.customerState = mutableState9;
        this.paymentState = mutableState10;
        this.itemState = mutableState11;
        this.errorState = mutableState12;
        this.dialogState = mutableState13;
        this.listState = mutableState14;
        this.pageState = mutableState15;
    }

    @Override
    public final Object b() {
        int currentStage = this.stage;
        kotlin.Unit unit = h99.a;
        switch (currentStage) {
            case 0:
                // The job is built anew on each call to b, so every invocation starts a separate
                // fetch.
                sha.d(this.scope, ie3.i, null, new FetchInventoryJob(null, this.scope, this.repository, this.nameState, this.sessionState, this.cartState, this.priceState, this.qtyState, this.discountState, this.taxState, this.noteState, this.customerState, this.paymentState, this.itemState, this.errorState, this.dialogState, this.listState, this.pageState, this.context), 2);
                return unit;
            default:
                // Every stage other than 0 lands here, including negative values.
                sha.d(this.scope, ie3.i, null, new FetchBundleJob(null, this.scope, this.repository, this.nameState, this.sessionState, this.cartState, this.priceState, this.qtyState, this.discountState, this.taxState, this.noteState, this.customerState, this.paymentState, this.itemState, this.errorState, this.dialogState, this.listState, this.pageState, this.context), 2);
                return unit;
        }
    }
}

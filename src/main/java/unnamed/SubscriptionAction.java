/*
 * Implements a no-argument action over shared subscription state: a processing flag, the offer
 * data, a dismissed value and a context, with kind choosing what runs. Kinds 0 and 1 pass
 * everything to SubscriptionFlow.launch. Kind 2 raises processing and, when no offer is loaded,
 * raises dismissed and starts a RefreshBlock on IO. Kinds 3 and 4 raise processing, clear the
 * offer, and start a ReceiptLoader or a SubmitBlock. Kind 5 calls ActionChecker.handleState only
 * when processing is false; any other kind calls it unconditionally. Two constructors fix kind 2
 * and kind 5.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.api.SubscriptionOfferData;

public final class SubscriptionAction implements NullaryFunction {

    /**
     * Selects which body runs; the fields are interpreted per case.
     */
    public final int kind;
    public final TaskScope scope;
    public final MutableValue isProcessing;
    public final MutableValue offerData;
    public final Context context;
    public final MutableValue dismissed;

    public SubscriptionAction(TaskScope scope, MutableValue isProcessing, MutableValue offerData, MutableValue dismissed, Context context) {
        kind = 2;
        this.scope = scope;
        this.isProcessing = isProcessing;
        this.offerData = offerData;
        this.dismissed = dismissed;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        MutableValue mutableState = dismissed;
        Context context2 = context;
        MutableValue mutableState2 = offerData;
        MutableValue mutableState3 = isProcessing;
        switch (kind) {
            case 0:
            case 1:
                SubscriptionFlow.launch(scope, mutableState3, mutableState2, mutableState, context2);
                return UnitValue.INSTANCE;
            case 2:
                Boolean bool = Boolean.TRUE;
                MutableValue paywallShown = mutableState3;
                paywallShown.setValue(bool);

                MutableValue backOriginal = mutableState2;
                // The refresh starts only when the offer value is null; with an offer already
                // present, kind 2 only sets the processing flag.
                if ((SubscriptionOfferData) backOriginal.getValue() == null) {
                    MutableValue error = mutableState;
                    // The dismissed value is set to true before the launch, so it is already true
                    // when the RefreshBlock starts.
                    error.setValue(bool);
                    CoroutineLauncher.launch(scope, DispatcherHolder.io, null, new RefreshBlock(1, null, backOriginal, error, context), 2);
                }
                return UnitValue.INSTANCE;
            case 3:
                Boolean bool2 = Boolean.TRUE;
                // Processing is raised and the old offer cleared before launching, so observers
                // see an in-progress state with no stale offer until the block changes these
                // values.
                isProcessing.setValue(bool2);
                offerData.setValue(null);

                TaskScope coroutineScope3 = scope;
                // Passes a null dispatcher with start argument 3, and gives the loader the
                // trailing value 4.
                CoroutineLauncher.launch(coroutineScope3, null, null, new ReceiptLoader(context, isProcessing, mutableState, offerData, null, 4), 3);
                return UnitValue.INSTANCE;
            case 4:
                Boolean bool3 = Boolean.TRUE;
                isProcessing.setValue(bool3);
                offerData.setValue(null);

                CoroutineLauncher.launch(scope, null, null, new SubmitBlock(context, isProcessing, mutableState, offerData, null), 3);
                return UnitValue.INSTANCE;
            case 5:
                MutableValue originalState = mutableState3;
                // While processing is true, the call does nothing, so repeated kind 5 invocations
                // during processing cannot call handleState again.
                if (!((Boolean) originalState.getValue()).booleanValue()) {
                    TaskScope continueScope = scope;
                    ActionChecker.handleState(continueScope, originalState, offerData, mutableState, context2);
                }
                return UnitValue.INSTANCE;
            default:
                TaskScope continueScope = scope;
                // Unlike kind 5, this path calls handleState without checking the processing flag.
                ActionChecker.handleState(continueScope, mutableState3, mutableState2, mutableState, context2);
                return UnitValue.INSTANCE;
        }
    }

    public SubscriptionAction(int kind, TaskScope scope, MutableValue isProcessing, MutableValue offerData, MutableValue dismissed, Context context) {
        this.kind = kind;
        this.scope = scope;
        this.isProcessing = isProcessing;
        this.offerData = offerData;
        this.context = context;
        this.dismissed = dismissed;
    }

    /**
     * The parameter order differs from the other constructors, and this one always builds kind 5.
     */
    public SubscriptionAction(MutableValue isProcessing, TaskScope scope, MutableValue offerData, Context context, MutableValue dismissed) {
        kind = 5;
        this.isProcessing = isProcessing;
        this.scope = scope;
        this.offerData = offerData;
        this.context = context;
        this.dismissed = dismissed;
    }
}

package unnamed;

import android.content.Context;

/** SubscriptionAction kinds 0 and 1: raises isProcessing and runs the purchase (SubmitBlock) on the caller's scope. */
public final class SubscriptionFlow {
    private SubscriptionFlow() {
    }

    @SuppressWarnings("unchecked")
    public static void launch(TaskScope scope, MutableValue isProcessing, MutableValue offerData, MutableValue dismissed, Context context) {
        isProcessing.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(scope, null, null, new SubmitBlock(context, isProcessing, dismissed, offerData, null), 3);
    }
}

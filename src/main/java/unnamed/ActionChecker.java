package unnamed;

import android.content.Context;

/** SubscriptionAction kinds 5 and default: raises isProcessing and runs the purchase restore (ReceiptLoader) on the caller's scope. */
public final class ActionChecker {
    private ActionChecker() {
    }

    @SuppressWarnings("unchecked")
    public static void handleState(TaskScope scope, MutableValue isProcessing, MutableValue offerData, MutableValue dismissed, Context context) {
        isProcessing.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(scope, null, null, new ReceiptLoader(context, isProcessing, dismissed, offerData, null, 4), 3);
    }
}

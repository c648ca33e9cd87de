package unnamed;

import android.content.Context;

/** Holder of the app context that DeferredAction kind 3 makes a DocumentNumberGenerator from (b). */
public class WalletHolder {
    public final Context b;

    public WalletHolder(Context context) {
        this.b = context;
    }

    /** The wallet action's result the screen reports (SalesReportCoroutine kind 7), cleared once shown. */
    public final n06<Object> result = new n06<>(null);

    public void resetResult() {
        result.setValue(null);
    }
}

package unnamed;

import android.content.Context;

/** Holder of the app context that DeferredAction kind 3 makes a DocumentNumberGenerator from (b). */
public class WalletHolder {
    public final Context b;

    public WalletHolder(Context context) {
        this.b = context;
    }
}

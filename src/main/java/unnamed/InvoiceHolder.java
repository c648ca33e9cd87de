package unnamed;

import android.content.Context;

/** Holder of the app context that DeferredAction kind 17 makes a DocumentNumberGenerator from (b). */
public class InvoiceHolder {
    public final Context b;

    public InvoiceHolder(Context context) {
        this.b = context;
    }
}

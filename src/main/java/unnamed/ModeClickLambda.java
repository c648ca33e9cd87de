/*
 * When invoked, passes the mode state and this button's key to the scan state's select, which
 * makes the choice, then returns Unit as a Function0 must.
 */
package unnamed;

import android.content.Context;

/** A count-screen mode button's click (Function0): kind 1 selects its mode through the scan state. */
public final class ModeClickLambda implements Function0 {
    public final String key;
    public final ScanState scan;
    public final Context context;
    public final androidx.compose.runtime.MutableState mode;
    public final int kind;

    public ModeClickLambda(String key, ScanState scan, Context context, androidx.compose.runtime.MutableState mode, int kind) {
        this.key = key;
        this.scan = scan;
        this.context = context;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // The state comes first and the key second; the selection logic itself lives in
        // ScanState.select.
        scan.select(mode, key);
        return kotlin.Unit.INSTANCE;
    }
}

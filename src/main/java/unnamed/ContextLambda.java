package unnamed;

import android.content.Context;

/** A click over the scan state and a context (Function0): kind 19 the count screen's camera button. */
public final class ContextLambda implements Function0 {
    public final ScanState scan;
    public final Context context;
    public final int kind;

    public ContextLambda(ScanState scan, Context context, int kind) {
        this.scan = scan;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scan.openCamera(context);
        return kotlin.Unit.INSTANCE;
    }
}

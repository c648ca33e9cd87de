package unnamed;

import android.content.Context;

/** The phone cashier's scan button: starts the barcode scanner through the launcher, as ContextNavigationActions. */
public final class ContextAction implements yd4 {
    public final Context context;
    public final ResourceProvider launcher;
    public final int kind;

    public ContextAction(Context context, ResourceProvider launcher, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return new ContextNavigationActions(context, (wo5) launcher, kind).b();
    }
}

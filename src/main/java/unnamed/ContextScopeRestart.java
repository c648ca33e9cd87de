package unnamed;

import android.content.Context;

/** ShowBatteryPrompt's restart block (kinds 1 and 2, the early and the normal return): calls it again with the same context. */
public final class ContextScopeRestart implements oe4 {
    public final Context context;
    public final int changed;
    public final int kind;

    public ContextScopeRestart(Context context, int changed, int kind) {
        this.context = context;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        BatteryOptimizationScreens.ShowBatteryPrompt(this.context, (zf4) composer, zaa.c(this.changed | 1));
        return h99.a;
    }
}

package unnamed;

import android.content.Context;

/** The battery card's content (kind 22, a ColumnScope lambda): the explanation, the exemption request and the guide button. */
public final class ContextStateContent implements TriFunction {
    public final int kind;
    public final Context context;
    public final q16 state;

    public ContextStateContent(int kind, Context context, q16 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            SettingsParts.batteryPromptContent(this.context, this.state, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

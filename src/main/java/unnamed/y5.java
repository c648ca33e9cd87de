package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The DisposableEffectResult of activity-compose's launcher effect (kind 0): dispose unregisters the holder's launcher. */
public final class y5 implements DisposableEffectResult {
    public final int kind;
    public final u5 holder;

    public y5(int kind, u5 holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void dispose() {
        if (holder.a != null) {
            holder.a.unregister();
        }
    }
}

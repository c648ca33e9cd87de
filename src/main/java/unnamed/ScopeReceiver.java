package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * androidx.compose.runtime.DisposableEffectScope as the DisposableEffect lambdas see it (the
 * receiver of the effect block; the library creates the real scope, so the join that runs such a
 * lambda wraps it here).
 */
public final class ScopeReceiver {
    public final DisposableEffectScope scope;

    public ScopeReceiver(DisposableEffectScope scope) {
        this.scope = scope;
    }
}

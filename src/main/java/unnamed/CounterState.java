package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * androidx.compose.runtime.DisposableEffectResult: the compiled build's merged onDispose { } results,
 * new CounterState(kind) returned by the DisposableEffect lambdas (kind 11: QueryTask kind 8, after
 * turning scanner input on). The first commit keeps no dispose bodies, so dispose does nothing.
 */
public final class CounterState implements DisposableEffectResult {
    public final int kind;

    public CounterState(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

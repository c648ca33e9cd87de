package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;

/**
 * The remember block of rememberCoroutineScope(context) as the compiled build outlined it:
 * rememberScope(context, composer) = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(
 * context, composer)), as a js2 that is also the canceller's RememberObserver (the scope is cancelled
 * when it leaves the composition). The caller stores it (updateRememberedValue).
 */
public final class DiscountEffectRunner {
    private DiscountEffectRunner() {
    }

    public static js2 rememberScope(CoroutineContext context, Composer composer) {
        Composer real = zf4.unwrap(composer);
        return new RememberedScope(new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, real)));
    }

    /** The canceller under the scope alias: coroutineContext and the remember callbacks delegate to it. */
    public static final class RememberedScope implements js2, RememberObserver {
        public final CompositionScopedCoroutineScopeCanceller canceller;

        RememberedScope(CompositionScopedCoroutineScopeCanceller canceller) {
            this.canceller = canceller;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return canceller.getCoroutineScope().getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            canceller.onRemembered();
        }

        @Override
        public void onForgotten() {
            canceller.onForgotten();
        }

        @Override
        public void onAbandoned() {
            canceller.onAbandoned();
        }
    }
}

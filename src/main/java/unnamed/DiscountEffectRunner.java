package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    /**
     * Shows message on the screen's snackbar host for duration (as ErrorDialogs does: launched on the
     * main thread, queued behind a message already showing); returns at once. context is not read.
     */
    public static void showMessage(SnackbarHostState host, Context context, String message, SnackbarDuration duration) {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (s, continuation) -> host.showSnackbar(message, null, false, duration, (kotlin.coroutines.Continuation) continuation));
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

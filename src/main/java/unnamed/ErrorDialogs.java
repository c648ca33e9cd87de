package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's message host of a screen: a material3 SnackbarHostState (shown by the screen's snackbar
 * host) and the scope its messages are shown in. showError / showSuccess / show / showInfo put one
 * message on the host; a newer message waits for the one showing (SnackbarHostState queues them).
 * Remembered in a composition, its scope is cancelled when it leaves.
 */
public final class ErrorDialogs implements androidx.compose.runtime.RememberObserver {
    public final SnackbarHostState hostState = new SnackbarHostState();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /** Shows message as a short snackbar. */
    public void showMessage(String message) {
        BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (s, continuation) -> hostState.showSnackbar(message, null, false, SnackbarDuration.Short, (kotlin.coroutines.Continuation) continuation));
    }

    public void show(String message) {
        showMessage(message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showSuccess(String message) {
        showMessage(message);
    }

    public static void showError(ErrorDialogs dialogs, String message) {
        dialogs.showMessage(message);
    }

    public static void showSuccess(ErrorDialogs dialogs, String message) {
        dialogs.showMessage(message);
    }

    public static void show(ErrorDialogs dialogs, String message) {
        dialogs.showMessage(message);
    }

    public static void showMessage(ErrorDialogs dialogs, String message) {
        dialogs.showMessage(message);
    }

    public static void showInfo(ErrorDialogs dialogs, String message) {
        dialogs.showMessage(message);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/** material3's SnackbarHost under its obfuscated holder name: a(hostState, modifier, composer, changed, default), the snackbar left at its default. */
public final class cna {
    private cna() {
    }

    public static void a(u25 hostState, androidx.compose.ui.Modifier modifier, Object composer, int changed, int dflt) {
        CashierBridge.snackbarHost(hostState.real, ModifierBox.unwrap(modifier), (Composer) composer, 0);
    }
}

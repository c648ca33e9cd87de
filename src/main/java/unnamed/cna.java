package unnamed;

import androidx.compose.runtime.Composer;

/**
 * material3's SnackbarHost under its obfuscated holder name: a(hostState, modifier, composer, changed, default), the
 * snackbar left at its default; default bit 2 = the modifier left out (Modifier).
 */
public final class cna {
    private cna() {
    }

    public static void a(u25 hostState, androidx.compose.ui.Modifier modifier, Object composer, int changed, int dflt) {
        CashierBridge.snackbarHost(hostState.real, (dflt & 2) != 0 ? androidx.compose.ui.Modifier.Companion : ModifierBox.unwrap(modifier),
                (Composer) composer, 0);
    }
}

package unnamed;

/** material3's SnackbarHost under a holder name, the same call shape as cna.a: host(hostState, modifier, composer, changed, default). */
public final class ErrorHosts {
    private ErrorHosts() {
    }

    public static void host(u25 hostState, androidx.compose.ui.Modifier modifier, Object composer, int changed, int dflt) {
        cna.a(hostState, modifier, composer, changed, dflt);
    }
}

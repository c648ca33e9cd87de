package unnamed;

/** SnackbarHost over a screen's ErrorDialogs under a holder name. */
public final class ErrorSnackbar {
    private ErrorSnackbar() {
    }

    public static void show(ErrorDialogs host, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
                            int changed, int dflt) {
        ProductManagementPartsKt.productSnackbarHost(host, null, composer, 0);
    }
}

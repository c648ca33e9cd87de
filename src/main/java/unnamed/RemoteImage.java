package unnamed;

/** The product picture under another holder name: show(model, modifier, contentScale, flag, composer, changed, default), as o57.b. */
public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(Object model, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
                            int flag, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        o57.b(model, modifier, contentScale, flag, composer, changed, dflt);
    }
}

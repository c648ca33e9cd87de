package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** ComposableSingletons of the compiled build: h = the scan screen's camera button content (ProductPricingScreens kind 4). */
public final class doa {
    private doa() {}

    public static final ComposableLambda h = tra.e(1520600001, new ScopedTextLambda("Scan dengan Kamera"));
}

package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** ComposableSingletons of the compiled build: g = the tier list's add button content (ProductPricingScreens kind 8). */
public final class mda {
    private mda() {}

    public static final ComposableLambda g = tra.e(-2007500001, new ScopedTextLambda("+ Tambah Tier"));
}

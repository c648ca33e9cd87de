package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** ComposableSingletons of the stock history filter chips (ProductPricingScreens kind 3): d = all, e = stock in, f = stock out. */
public final class tna {
    private tna() {}

    public static final ComposableLambda d = tra.e(1185300001, new SingletonText("Semua"));
    public static final ComposableLambda e = tra.e(1185300002, new SingletonText("Masuk"));
    public static final ComposableLambda f = tra.e(1185300003, new SingletonText("Keluar"));
}

package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holder of LocalOverscrollFactory (a): foundation 1.8's composition local of the wi factory. The
 * served foundation 1.7.6 has no such local, so it is declared here with a null default (no overscroll
 * factory unless one is provided).
 */
public final class qf6 {
    private qf6() {
    }

    public static final ProvidableCompositionLocal<wi> a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}

/*
 * Composable slot body keyed by index: when composed, only index 24 draws, rendering
 * DashboardParts.BalanceToggle with first as the SharedPreferences and second as its holder.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;

/** Slot bodies over two captures: 24 = the shop balance's eye toggle (prefs, hidden holder). */
public final class PairComposable implements oe4 {
    public final int index;
    public final Object first;
    public final Object second;

    public PairComposable(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object m(Object composer, Object changed) {
        // Any other index builds without error but throws as soon as it is composed.
        if (index != 24) throw new IllegalStateException("PairComposable " + index + " is not built");
        DashboardParts.BalanceToggle((SharedPreferences) first, second, (Composer) composer, 0);
        return h99.a;
    }
}

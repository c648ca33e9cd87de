package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The dashboard's figure card as the decompiled body calls it: show(title, value, icon, colour, modifier, highlight,
 * subtitle, onClick, trailing, composer, changed, default). Defaulted arguments arrive as their defaults (false, null).
 */
public final class StatCard {
    private StatCard() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(String title, String value, rr4 icon, long color, Modifier modifier, boolean highlight,
            String subtitle, yd4 onClick, Object trailing, Object composer, int changed, int defaults) {
        DashboardParts.StatCardView(title, value, icon, color, modifier != null ? modifier : Modifier.Companion, highlight,
                subtitle, (kotlin.jvm.functions.Function0) onClick, trailing, (Composer) composer, 0);
    }
}

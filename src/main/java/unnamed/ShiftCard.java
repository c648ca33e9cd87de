package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import id.selberel.pos.data.entity.Shift;

/** The open shift's card on the dashboard: show(shift, sales so far, onClick, modifier, composer, changed). */
public final class ShiftCard {
    private ShiftCard() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(Shift shift, double total, yd4 onClick, Modifier modifier, Object composer, int changed) {
        DashboardParts.ShiftCardView(shift, total, (kotlin.jvm.functions.Function0) onClick, modifier, (Composer) composer, 0);
    }

    /** A shift in the history (ComposeLambda kind 25): cashier, opening time, status and opening cash; a tap calls onClick. */
    public static void card(Shift shift, id.selberel.pos.data.entity.User user, Callback onClick, Object composer, int changed) {
        ComposeLambdaRows.ShiftHistoryCard(shift, user, onClick, (Composer) composer, 0);
    }
}

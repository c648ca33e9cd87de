/*
 * Restart lambda that calls DepositTypeBadge again with the arguments it captured, so a
 * recomposition repeats the original call; the untyped composer is wrapped as zf4 first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.pos.data.entity.CustomerDeposit;

import java.text.SimpleDateFormat;

/**
 * Merged restart lambda (composer, changed) of the compiled build; kind 10 re-runs
 * ComposeDeposit.DepositTypeBadge with its captured arguments. Other kinds are not served.
 */
public final class bl implements oe4<Object, Object, Object> {
    public final CustomerDeposit deposit;
    public final SimpleDateFormat dateFormat;
    public final yd4 onClick;
    /**
     * The changed word of the original call, kept for the restart.
     */
    public final int changed;
    public final int kind;

    public bl(CustomerDeposit deposit, SimpleDateFormat dateFormat, yd4 onClick, int changed, int kind) {
        this.deposit = deposit;
        this.dateFormat = dateFormat;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        if (kind != 10) {
            throw new IllegalStateException("bl: kind " + kind + " is not served");
        }
        // changed | 1 sets bit 0, the bit Compose reads as a forced recomposition, before zaa.c
        // takes the word.
        ComposeDeposit.DepositTypeBadge(deposit, dateFormat, onClick, zf4.wrap((Composer) composer), zaa.c(changed | 1));
        return h99.a;
    }
}

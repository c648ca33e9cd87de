/*
 * Stores ShowLicenseStatus's inputs so that m can call it again with the composer it is given.
 */
package unnamed;

import android.content.Context;

/** ShowLicenseStatus's restart block: calls it again with the same arguments. */
public final class LicenseStatusRestart implements oe4 {
    public final Context context;
    public final boolean isCompact;
    public final boolean showAsBadge;
    public final int changed;

    public LicenseStatusRestart(Context context, boolean isCompact, boolean showAsBadge, int changed) {
        this.context = context;
        this.isCompact = isCompact;
        this.showAsBadge = showAsBadge;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        // The stored changed gets its low bit set before zaa.c; for example, 6 becomes 7, and an
        // odd value stays as it is.
        BatteryOptimizationScreens.ShowLicenseStatus(this.context, this.isCompact, this.showAsBadge, (zf4) composer, zaa.c(this.changed | 1));
        return h99.a;
    }
}

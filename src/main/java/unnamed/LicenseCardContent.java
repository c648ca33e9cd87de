/*
 * Keeps the licence card's flags, licence and kind; each invoke casts its last two arguments and
 * then either composes SettingsParts.licenseCardContent or calls Y.
 */
package unnamed;

import id.selberel.pos.util.DeviceLicense;

/** The licence card's content (kind 0, a ColumnScope lambda): activated with the key and date, or not activated. */
public final class LicenseCardContent implements TriFunction {
    public final boolean isCompact;
    public final boolean showAsBadge;
    public final DeviceLicense license;
    public final int kind;

    public LicenseCardContent(boolean isCompact, boolean showAsBadge, DeviceLicense license, int kind) {
        this.isCompact = isCompact;
        this.showAsBadge = showAsBadge;
        this.license = license;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // V gets the low bit of changed and whether bits 0 and 4 are anything other than bit 4
        // alone; changed 16 gives (0, false), and 17 gives (1, true).
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            SettingsParts.licenseCardContent(this.isCompact, this.showAsBadge, this.license, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

/*
 * Keeps one branch licence and three state flags; each m call casts its arguments and then either
 * composes ComposeSwitchRows.licenseStatus with changed 0 or calls Y.
 */
package unnamed;

import id.selberel.pos.data.api.BranchLicense;

/** A branch licence row's body (ComposeSwitchLambda case 9): the branch name and its licence state. */
public final class LicenseStatusContent implements oe4 {
    public final BranchLicense license;
    public final boolean pending;
    public final boolean activated;
    public final boolean bound;

    public LicenseStatusContent(BranchLicense license, boolean pending, boolean activated, boolean bound) {
        this.license = license;
        this.pending = pending;
        this.activated = activated;
        this.bound = bound;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The check reads bits 0 and 1 of changed: 2 gives (0, false), 3 gives (1, true), and 0
        // gives (0, true).
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            ComposeSwitchRows.licenseStatus(license, pending, activated, bound, composer, 0);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}

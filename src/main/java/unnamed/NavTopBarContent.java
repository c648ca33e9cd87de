package unnamed;

/** A screen's top bar over its nav controller (kind 24: the settings screen's, "Pengaturan" with the back arrow). */
public final class NavTopBarContent implements oe4 {
    public final b46 navController;
    public final int kind;

    public NavTopBarContent(b46 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            SettingsParts.settingsTopBar(this.navController, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

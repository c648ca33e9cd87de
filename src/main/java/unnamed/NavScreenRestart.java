package unnamed;

/** A nav screen's restart block (kind 10: ShowSettingsScreen with its view model): calls it again with the same arguments. */
public final class NavScreenRestart implements oe4 {
    public final b46 navController;
    public final SettingsViewModel viewModel;
    public final int changed;
    public final int kind;

    public NavScreenRestart(b46 navController, SettingsViewModel viewModel, int changed, int kind) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        BatteryOptimizationScreens.ShowSettingsScreen(this.navController, this.viewModel, (zf4) composer, zaa.c(this.changed | 1));
        return h99.a;
    }
}

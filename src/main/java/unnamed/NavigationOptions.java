package unnamed;

/** navigation's NavOptionsBuilder as a navigate block holds it: the builder (real) and its launchSingleTop / restoreState as fields. */
public final class NavigationOptions {
    public final androidx.navigation.NavOptionsBuilder real;
    public boolean launchSingleTop;
    public boolean restoreState;

    public NavigationOptions(androidx.navigation.NavOptionsBuilder real) {
        this.real = real;
        this.launchSingleTop = real.getLaunchSingleTop();
        this.restoreState = real.getRestoreState();
    }
}

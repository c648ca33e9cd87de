/*
 * Keeps every argument of one ShowActionButton call so that m can repeat that call when the
 * composer asks for a restart.
 */
package unnamed;

/** ShowActionButton's restart block (kind 1): calls it again with the same arguments. */
public final class ActionButtonRestart implements oe4 {
    public final String title;
    public final String description;
    public final rr4 icon;
    public final long iconColor;
    public final boolean isCompact;
    public final yd4 onClick;
    public final int changed;
    public final int kind;

    /**
     * Captures the arguments exactly as they were given, so each restart draws the same title,
     * icon, colour, compact mode and click.
     */
    public ActionButtonRestart(String title, String description, rr4 icon, long iconColor, boolean isCompact, yd4 onClick, int changed, int kind) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.iconColor = iconColor;
        this.isCompact = isCompact;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changedArg) {
        BatteryOptimizationScreens.ShowActionButton(this.title, this.description, this.icon, this.iconColor, this.isCompact, this.onClick,
                (zf4) composer, zaa.c(this.changed | 1));
        return h99.a;
    }
}

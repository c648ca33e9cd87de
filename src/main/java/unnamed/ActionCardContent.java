/*
 * Draws the icon, title and description of an action card by handing its stored values to
 * SettingsParts.actionCardContent, unless the composer lets the body be skipped.
 */
package unnamed;

/** ShowActionButton's card content (kind 3, a ColumnScope lambda): icon, title and description. */
public final class ActionCardContent implements TriFunction {
    public final long iconColor;
    public final boolean isCompact;
    public final rr4 icon;
    public final String title;
    public final String description;
    public final int kind;

    public ActionCardContent(long iconColor, boolean isCompact, rr4 icon, String title, String description, int kind) {
        this.iconColor = iconColor;
        this.isCompact = isCompact;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    /**
     * The scope argument is not read, and the changed value must be an Integer because it is
     * unboxed by a cast.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 0 is clear and bit 4 is set: changed 16 gives
        // (16 & 17) == 16, so false, while 17 or 0 give true. The content is drawn only when V
        // returns true.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            SettingsParts.actionCardContent(this.iconColor, this.isCompact, this.icon, this.title, this.description, composer, 0);
        } else {
            // When the content is not drawn, Y is called on the composer instead.
            composer.Y();
        }
        return h99.a;
    }
}

/*
 * Composable content that resolves chip colors from SelectableColors and passes them, with its
 * other captured values, to SelectableChip.layout. When composer.V returns false for the changed
 * flags, composer.Y runs instead and nothing is laid out.
 */
package unnamed;

public final class SelectedColorContent implements oe4 {
    public final SelectableColors $colors;
    public final oe4 $content;
    public final boolean $enabled;
    public final rh6 $shape;
    public final boolean $selected;
    public final float $strokeWidth;
    public final iy8 $thumbColor;
    public final oe4 $thumbShape;
    public final oe4 $trackColor;

    public SelectedColorContent(SelectableColors colors, boolean selected, boolean enabled, oe4 content, iy8 thumbColor, oe4 thumbShape, oe4 trackColor, float strokeWidth, rh6 shape) {
        this.$colors = colors;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$content = content;
        this.$thumbColor = thumbColor;
        this.$thumbShape = thumbShape;
        this.$trackColor = trackColor;
        this.$strokeWidth = strokeWidth;
        this.$shape = shape;
    }

    @Override
    public final Object m(Object obj, Object flags) {
        zf4 composer = (zf4) obj;
        int intValue = ((Number) flags).intValue();
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            SelectableColors colors = this.$colors;
            boolean selected = this.$selected;
            boolean enabled = this.$enabled;
            // All three colors follow one rule. Unselected uses the unselected color whatever
            // enabled is; selected and disabled uses the disabled-selected color; selected and
            // enabled uses the selected color. For example, selected true and enabled false give
            // disabledSelectedContainerColor.
            long containerColor = !selected ? colors.unselectedContainerColor : !enabled ? colors.disabledSelectedContainerColor : colors.selectedContainerColor;
            long labelColor = !selected ? colors.unselectedLabelColor : !enabled ? colors.disabledSelectedLabelColor : colors.selectedLabelColor;
            long iconColor = !selected ? colors.unselectedIconColor : !enabled ? colors.disabledSelectedIconColor : colors.selectedIconColor;
            SelectableChip.layout(this.$content, this.$thumbColor, containerColor, this.$thumbShape, this.$trackColor, labelColor, iconColor, this.$strokeWidth, this.$shape, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}

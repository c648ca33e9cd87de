/*
 * Renders a labeled field whose label is the title joined with "Custom" and whose content comes
 * from builder, as a three-argument composable callback. The modes differ only in the style and
 * defaults passed to the renderer: primary for 0, secondary for 1, tertiary for any other value.
 * Each call returns the shared Unit value.
 */
package unnamed;

public final class LabeledComponentFactory implements Lambda3 {
    public final int mode;
    public final String title;
    public final Lambda0 builder;

    public LabeledComponentFactory(String title, Lambda0 builder, int mode) {
        this.mode = mode;
        this.title = title;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        String title = this.title;
        switch (mode) {
            case 0: {
                LazyScope scope = (LazyScope) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                int changed = (Integer) p3;
                // getClass() throws NullPointerException when scope is null, so a missing scope
                // fails here before anything is rendered.
                scope.getClass();
                // shouldExecute gets bit 0 of changed and whether bits 0 and 4 differ from bit 4
                // alone; for changed 16 the second argument is false, for 0 or 17 it is true. When
                // it declines, skipToGroupEnd leaves the group without rendering.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    LabeledField.render(StringConcat.of(title, "Custom"), builder, LabelStylesPrimary.STYLE, null, false,
                            LabelStylesPrimary.DEFAULTS, null, null, null, null, null, composer, 196992, 4056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyScope scope = (LazyScope) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same call as mode 0 except for the secondary style and defaults.
                    LabeledField.render(StringConcat.of(title, "Custom"), builder, LabelStylesSecondary.STYLE, null, false,
                            LabelStylesSecondary.DEFAULTS, null, null, null, null, null, composer, 196992, 4056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyScope scope = (LazyScope) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Any mode other than 0 or 1 lands here, with the tertiary style and defaults.
                    LabeledField.render(StringConcat.of(title, "Custom"), builder, LabelStylesTertiary.STYLE, null, false,
                            LabelStylesTertiary.DEFAULTS, null, null, null, null, null, composer, 196992, 4056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

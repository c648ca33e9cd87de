/*
 * Provides a three-argument composable body that draws slider controls inside a container scope,
 * with kind choosing the layout. Both bodies read the change mask in the third argument to decide
 * whether to compose or skip. They remember a NavigationAction2 keyed on the owner and id, so it
 * is rebuilt only when either input changes, and pass it to SliderComposable.slider. Kind 0 shows
 * one slider, and only while the shared state holds true. Any other kind always shows two sliders,
 * the second driven by a StateSync over that same state.
 */
package unnamed;

public final class ComposeLambda2 implements TernaryFunction {

    /** Selects which body runs. */
    public final int kind;
    public final RouteController owner;
    public final long id;
    public final MutableValue state;

    public ComposeLambda2(RouteController owner, long id, MutableValue state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object empty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 0: {
                // The getClass() call below throws NullPointerException on a null scope; the scope
                // takes no other part in this body.
                ContainerScope BoxWithConstraints = (ContainerScope) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = ((Integer) p3).intValue();
                BoxWithConstraints.getClass();
                // shouldExecute gets the low bit of the mask and whether bits 0 and 4 differ from
                // "bit 4 only". For example, mask 16 gives 16 & 17 == 16, so it passes false with
                // a low bit of 0. When it returns false, the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // The shown and hidden branches open replace groups with different keys,
                        // so their slot contents stay apart when the state flips. Each group is
                        // closed before returning.
                        composer.startReplaceGroup(1747273998);
                        // The non-short-circuit | makes both changed checks run on every
                        // composition, not just the first one.
                        boolean changed = composer.changedInstance(owner) | composer.changed(id);
                        Object value3 = composer.rememberedValue();
                        // The remembered action is reused across compositions and replaced only
                        // when the owner or id changed, or when the slot still holds the empty
                        // marker.
                        if (changed || value3 == empty) {
                            value3 = new NavigationAction2(owner, id, 10);
                            composer.updateRememberedValue(value3);
                        }
                        SliderComposable.slider((NullaryFunction) value3, null, false, null, null, SingleActionContents.content, composer, 1572864, 62);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1747688189);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContainerScope BoxWithConstraints2 = (ContainerScope) p1;
                UiComposer composer2 = (UiComposer) p2;
                int intValue2 = ((Integer) p3).intValue();
                BoxWithConstraints2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean changed = composer2.changedInstance(owner) | composer2.changed(id);
                    Object value5 = composer2.rememberedValue();
                    if (changed || value5 == empty) {
                        value5 = new NavigationAction2(owner, id, 22);
                        composer2.updateRememberedValue(value5);
                    }
                    SliderComposable.slider((NullaryFunction) value5, null, false, null, null, DualActionContents.primaryContent, composer2, 1572864, 62);
                    // This slot has no keys, so the StateSync is built once on first composition
                    // and then kept for as long as the group lives.
                    Object value6 = composer2.rememberedValue();
                    if (value6 == empty) {
                        value6 = new StateSync(state, 22);
                        composer2.updateRememberedValue(value6);
                    }
                    SliderComposable.slider((NullaryFunction) value6, null, false, null, null, DualActionContents.secondaryContent, composer2, 1572870, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

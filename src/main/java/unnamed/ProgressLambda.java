/*
 * Replays one of two progress composables as a two-argument callback. Kind 0 forwards the stored
 * source and item to ProgressScreens.screen. Kind 1 remembers two ProgressItemLambda effects tied
 * to the state instance and launches both through DiscountEffectRunner.launch with the state's
 * color. It then lets the loader render with that color and the content lambda.
 */
package unnamed;

public final class ProgressLambda extends BaseLambda implements Callback2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 as
     * the second form.
     */
    public final int kind;
    public final ComposableLambda2 content;
    public final Object first;
    public final Object second;

    public ProgressLambda(ProgressSource sourceName, ProgressItem data, ComposableLambda2 content, int i) {
        super(2);
        this.kind = 0;
        this.first = sourceName;
        this.second = data;
        this.content = content;
    }

    public ProgressLambda(ProgressState state, ProgressLoader loader, ComposableLambda2 content) {
        super(2);
        this.kind = 1;
        this.first = state;
        this.second = loader;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.kind;
        kotlin.Unit done = VoidResult.INSTANCE;
        ComposableLambda2 composableLambda2 = this.content;
        Object loader = this.second;
        Object target = this.first;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changed).intValue();
                // Flags are built from 1 alone, and the incoming argument is only unboxed.
                ProgressScreens.screen((ProgressSource) target, (ProgressItem) loader, composableLambda2, composer, BitUtil.updateChangedFlags(1));
                return done;
            default:
                UiComposer self = (UiComposer) composerArg;
                int intValue = ((Number) changed).intValue();
                ProgressState state = (ProgressState) target;
                // With changed 2 the second argument is false and bit 0 is 0; with 3 it is true
                // and bit 0 is 1. From these, shouldExecute chooses whether to run the effects or
                // skip the group.
                if (self.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColorValue onColorChange = state.color;
                    boolean stateChanged = self.changedInstance(state);
                    Object effect = self.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    // The effect is rebuilt only for a different state instance, or when nothing
                    // is stored yet; otherwise the remembered lambda is reused.
                    if (stateChanged || effect == empty) {
                        effect = new ProgressItemLambda(state, null, 0);
                        self.updateRememberedValue(effect);
                    }
                    DiscountEffectRunner.launch((Callback2) effect, self, onColorChange);
                    boolean stateChanged2 = self.changedInstance(state);
                    Object effect2 = self.rememberedValue();
                    if (stateChanged2 || effect2 == empty) {
                        // The second effect uses variant 1 with the same state and is remembered
                        // separately, so each launch gets its own lambda.
                        effect2 = new ProgressItemLambda(state, null, 1);
                        self.updateRememberedValue(effect2);
                    }
                    DiscountEffectRunner.launch((Callback2) effect2, self, onColorChange);
                    ((ProgressLoader) loader).render(onColorChange, composableLambda2, self, 0);
                } else {
                    self.skipToGroupEnd();
                }
                return done;
        }
    }
}

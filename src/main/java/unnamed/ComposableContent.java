/*
 * Captures every argument of one SplitButtonUi.SplitButton call so the same call can be made again
 * later. map() treats its first argument as the UiComposer and ignores the second. It passes the
 * stored fields back in their original order, then returns the Unit instance.
 */
package unnamed;

/** Recomposition callback that calls {@code SplitButton} again with the captured arguments. */
public final class ComposableContent implements BiMapper {
    public final ComposableLambda2 $colors;
    public final BiMapper $leadingContent;
    public final long $leadingContentMinHeight;
    public final long $leadingContentMinWidth;
    public final LayoutFactory $leadingContentPaddingValues;
    public final UiModifier $modifier;
    /**
     * Change bitmask from the original call; it is combined with 1 and normalised by
     * BitUtil.updateChangedFlags before each new call.
     */
    public final int $$changed;
    public final BiMapper $trailingContent;
    public final long $trailingContentMinHeight;
    public final long $trailingContentMinWidth;

    public ComposableContent(UiModifier modifier, BiMapper leadingContent, BiMapper trailingContent, LayoutFactory layoutFactory, long leadingContentMinWidth, long leadingContentMinHeight, long trailingContentMinWidth, long trailingContentMinHeight, ComposableLambda2 composableLambda2, int changed) {
        this.$modifier = modifier;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$leadingContentPaddingValues = layoutFactory;
        this.$leadingContentMinWidth = leadingContentMinWidth;
        this.$leadingContentMinHeight = leadingContentMinHeight;
        this.$trailingContentMinWidth = trailingContentMinWidth;
        this.$trailingContentMinHeight = trailingContentMinHeight;
        this.$colors = composableLambda2;
        this.$$changed = changed;
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The lowest bit is ORed into the stored mask before BitUtil.updateChangedFlags, so every
        // call made here carries that bit no matter what the original call passed.
        SplitButtonUi.SplitButton(this.$modifier, this.$leadingContent, this.$trailingContent, this.$leadingContentPaddingValues, this.$leadingContentMinWidth, this.$leadingContentMinHeight, this.$trailingContentMinWidth, this.$trailingContentMinHeight, this.$colors, composer, BitUtil.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}

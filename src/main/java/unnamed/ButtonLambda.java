/*
 * Captures the twelve arguments of one text field call and replays them when invoked as a
 * two-argument callback. invoke takes the composer from its first argument and derives changed
 * flags from a fixed constant through BitUtil.updateChangedFlags. It then passes the stored values
 * to TextFieldComposables.textField in the same order the constructor received them.
 */
package unnamed;

public final class ButtonLambda implements Callback2 {
    public final String label;
    public final Callback1 startSlot;
    public final String secondaryLabel;
    public final Callback1 endSlot;
    public final boolean enabled;
    public final Callback1 middleSlot;
    public final float size;
    public final String hint;
    public final Callback1 trailingSlot;
    public final String supportingText;
    public final Callback1 actionSlot;
    public final Modifier2 colors;

    /**
     * Every field is final, so each invoke replays exactly the values captured here.
     */
    public ButtonLambda(String label, Callback1 startSlot, String secondaryLabel, Callback1 endSlot, boolean enabled, Callback1 middleSlot, float size, String hint, Callback1 trailingSlot, String supportingText, Callback1 actionSlot, Modifier2 colors, int i) {
        this.label = label;
        this.startSlot = startSlot;
        this.secondaryLabel = secondaryLabel;
        this.endSlot = endSlot;
        this.enabled = enabled;
        this.middleSlot = middleSlot;
        this.size = size;
        this.hint = hint;
        this.trailingSlot = trailingSlot;
        this.supportingText = supportingText;
        this.actionSlot = actionSlot;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The second argument is only cast to Integer, so a non-Integer value fails with
        // ClassCastException and a null one with NullPointerException; its value does not feed the
        // flags below.
        UiComposer restartGroup = (UiComposer) composerArg;
        ((Integer) changed).getClass();
        int updateChangedFlags = BitUtil.updateChangedFlags(102435889);
        String str = this.label;
        Callback1 function1 = this.startSlot;
        String str2 = this.secondaryLabel;
        Callback1 function12 = this.endSlot;
        boolean z = this.enabled;
        Callback1 function13 = this.middleSlot;
        float f = this.size;
        String str3 = this.hint;
        Callback1 function14 = this.trailingSlot;
        String str4 = this.supportingText;
        Callback1 function15 = this.actionSlot;
        Modifier2 modifier2 = this.colors;
        TextFieldComposables.textField(str, function1, str2, function12, z, function13, f, str3, function14, str4, function15, modifier2, restartGroup, updateChangedFlags);
        // The result is always VoidResult.INSTANCE; the visible work happens inside the textField
        // call.
        return VoidResult.INSTANCE;
    }
}

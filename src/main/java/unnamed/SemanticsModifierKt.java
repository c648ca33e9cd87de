/*
 * Forwards a clickable-modifier request (defaults mask, click callback, modifier, label and
 * enabled flag) unchanged to Clickables.clickable and returns its ModifierBox.
 */
package unnamed;

/** foundation's Modifier.clickable$default under the name SemanticsModifierKt, as Clickables.clickable. */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static ModifierBox clickable(int mask, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                        Object label, boolean enabled) {
        return Clickables.clickable(mask, onClick, modifier, label, enabled);
    }
}

package unnamed;

/**
 * foundation's Modifier.clickable$default as the cart row calls it: clickable(mask, onClick, modifier, label, enabled);
 * mask bit 0 set means enabled takes its default (true). The label argument is always null.
 */
public final class Clickables {
    private Clickables() {
    }

    public static ModifierBox clickable(int mask, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                        Object label, boolean enabled) {
        return CartBridge.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}

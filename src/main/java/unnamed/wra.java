package unnamed;

/** Merged holder; a(node) is the value DeferredAction kind 20 reads from an attached gv8 (the node's own attachedValue, as the real call was not recovered); b is Modifier.focusRequester. */
public final class wra {
    private wra() {
    }

    public static Object a(gv8 node) {
        return node.attachedValue();
    }

    /** Modifier.focusRequester(requester). */
    public static ModifierBox b(androidx.compose.ui.Modifier modifier, l94 requester) {
        return ModifierBox.wrap(CashierBridge.focusRequester(ModifierBox.unwrap(modifier), requester.real));
    }
}

package unnamed;

/** R8-outlined node steps: the current group or node ends, then Spacer(modifier.height(height)). */
public final class NodeOutlines {
    private NodeOutlines() {
    }

    public static void endNodeWithSpacer(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
                                         androidx.compose.runtime.Composer composer2) {
        composer.endGroup(isNode);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }

    /** Three nodes or groups end, innermost first. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}

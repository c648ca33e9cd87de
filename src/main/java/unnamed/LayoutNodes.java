package unnamed;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion (the files null-check it before emitting a layout node). */
public final class LayoutNodes {
    private LayoutNodes() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}

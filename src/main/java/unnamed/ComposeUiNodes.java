package unnamed;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion (the files null-check it before emitting a layout node). */
public final class ComposeUiNodes {
    private ComposeUiNodes() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}

package unnamed;

/**
 * Type of a ComposeUiNode.Companion constructor/setter value (alias; the values are UiNodeOp wrappers), and a
 * holder of the real androidx.compose.ui.node.ComposeUiNode.Companion (the files' companion null-check).
 */
public interface ComposeUiNode extends ComposeKeyBool {
    androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
    androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}

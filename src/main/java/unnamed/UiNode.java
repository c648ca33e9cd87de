package unnamed;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion (the files null-check it before emitting a layout node);
 * SelectionPresenterHost extends it as its base node class, so it is open with a protected constructor. */
public class UiNode {
    protected UiNode() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    public static final androidx.compose.ui.node.ComposeUiNode.Companion KEYS = androidx.compose.ui.node.ComposeUiNode.Companion;
}

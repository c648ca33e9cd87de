package unnamed;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion (the files null-check it before emitting a layout node). */
public final class hk2 {
    private hk2() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion m = androidx.compose.ui.node.ComposeUiNode.Companion;
}

package unnamed;

/** compose-ui's DelegatableNode helpers as CursorUtil calls them: requireLayoutNode and the node stack's pop. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** DelegatableNode.requireLayoutNode(): the layout node of the node's coordinator. */
    public static LayoutNodeEntry requireLayoutNode(ModifierNode node) {
        LayoutNodeEntry layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** MutableVector<Modifier.Node>?.pop(): null for a missing or empty stack, else removeAt(size - 1). */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.real.getSize() == 0) {
            return null;
        }
        return (ModifierNode) stack.real.removeAt(stack.real.getSize() - 1);
    }
}

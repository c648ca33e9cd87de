package unnamed;

/** A Modifier.Node as its users read it: node is the node's own delegate root, isAttached its attach flag. */
public class ModifierNode {
    public ModifierNode node;
    public boolean isAttached;
    /** Modifier.Node.parent / child: the neighbours in the node chain. */
    public ModifierNode parent;
    public ModifierNode child;
    /** Modifier.Node.kindSet / aggregateChildKindSet: NodeKind bit masks of this node and of it and its children. */
    public int kindSet;
    public int aggregateChildKindSet;
    /** The LayoutNode of this node's coordinator (coordinator.layoutNode); null while unattached. */
    public LayoutNodeEntry layoutNode;
}

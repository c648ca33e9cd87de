package unnamed;

/** A Modifier.Node as its users read it: node is the node's own delegate root, isAttached its attach flag. */
public class ModifierNode {
    public ModifierNode node;
    public boolean isAttached;
}

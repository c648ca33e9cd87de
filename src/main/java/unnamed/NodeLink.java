package unnamed;

/** compose-ui's tail node of a NodeChain (TailModifierNode, internal): a Modifier.Node. */
public class NodeLink extends ModifierNode {
}

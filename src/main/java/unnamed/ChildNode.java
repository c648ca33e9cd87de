package unnamed;

/** A Modifier.Node handed to a DelegatingNode as its delegate (OverscrollEffectNode's child). */
public class ChildNode extends ModifierNode {
}

package unnamed;

/** compose-ui's focus target node (internal FocusTargetNode); FocusSearchCallback only stores it. */
public class FocusTargetNode extends ModifierNode {
    /** beyondBoundsLayoutParent: the ModifierLocalBeyondBoundsLayout provider above this node, null when none. */
    public LazyLayoutMeasurer beyondBoundsLayoutParent;

    public LazyLayoutMeasurer S0() {
        return beyondBoundsLayoutParent;
    }
}

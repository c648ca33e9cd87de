package unnamed;

/** compose-ui's focus target node (internal FocusTargetNode); FocusSearchCallback only stores it. */
public class FocusTargetNode extends ModifierNode {
}

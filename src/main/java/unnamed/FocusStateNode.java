package unnamed;

/** compose-ui's focus-state node; FocusSearchCallback reads it as a ModifierNode. */
public class FocusStateNode extends ModifierNode {
}

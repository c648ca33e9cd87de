package unnamed;

/** compose-ui's focus event node as FocusSearchCallback reads it: A0 is the flag that picks the first match. */
public class FocusEventNode extends ModifierNode {
    public boolean A0;
}

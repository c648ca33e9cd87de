package unnamed;

/** compose-ui's DelegatingNode as CursorUtil reads it: z0 is its first delegate (the chain goes on through child). */
public class DelegatingNode extends ModifierNode {
    public ModifierNode z0;
}

package unnamed;

/** compose-ui's NodeChain (internal) as CursorUtil reads it: the first and last Modifier.Node of a layout node. */
public class LayoutNodeLink {
    public Object head;
    public Object tail;
}

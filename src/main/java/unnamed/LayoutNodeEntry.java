package unnamed;

/** compose-ui's LayoutNode (internal) as CursorUtil reads it: its node chain, its parent, requestRemeasure. */
public abstract class LayoutNodeEntry {
    public LayoutNodeLink nodes;

    public abstract LayoutNodeEntry parent();

    public abstract void requestRemeasure();
}

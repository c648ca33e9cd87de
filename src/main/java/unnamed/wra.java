package unnamed;

/** Merged holder; a(node) is the value DeferredAction kind 20 reads from an attached gv8 (the node's own attachedValue, as the real call was not recovered). */
public final class wra {
    private wra() {
    }

    public static Object a(gv8 node) {
        return node.attachedValue();
    }
}

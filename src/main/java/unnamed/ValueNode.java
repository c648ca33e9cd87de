package unnamed;

/** The base of a kind-tagged value cell (ValueWrapper): its kind and the value it holds. */
public abstract class ValueNode {
    public final int kind;

    public ValueNode(int kind) {
        this.kind = kind;
    }

    public abstract Object getValue();
}

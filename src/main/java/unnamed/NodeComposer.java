package unnamed;

/** androidx.compose.runtime.Composer under the name NodeComposer (one file); implemented by {@link zf4}. */
public abstract class NodeComposer extends Composer {
    /** getCompoundKeyHash() as an unsigned long. */
    public long groupKeyHash;

    /** startReplaceGroup(key). */
    public abstract void startGroup(int key);
    /** useNode(). */
    public abstract void reuseNode();
    /** skipToGroupEnd(). */
    public abstract void skipGroup();
}

package unnamed;

/** androidx.compose.runtime.Composer under the name UiComposer; implemented by {@link zf4}. */
public abstract class UiComposer extends NodeComposer {
    /** getCompoundKeyHash() as an unsigned long. */
    public long keyHash;

    public abstract bs6 currentLocalValues();
    public abstract bs6 getCurrentLocals();
    /** changed(Boolean). */
    public abstract boolean changedFlag(boolean v);
    /** changed(Any?). */
    public abstract boolean changedValue(Object v);
    /** end(isNode). */
    public abstract void closeNode(boolean isNode);
    public abstract boolean shouldRender(int flags, boolean changed);
    public abstract boolean shouldRun(int flags, boolean changed);

    @Override public abstract UiComposer startRestartGroup(int key);
}
